/*
 * Tests the code step of the login against a LoginBackend. Besides the UI, two helpers call the
 * backend's REST API with OkHttp, so state can be set up the way another device of the account
 * would set it. rest sends one JSON request and parses the JSON reply. signIn chains
 * auth/send_code and auth/sign_in to get an access token. Each test then signs in through the UI
 * and checks PrefUserInfo and the started MainActivity, and one test also checks the Room data and
 * the main navigation.
 */
package com.ixmero.login.verification

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.JsonParser
import com.ixmero.android.AppApp
import com.ixmero.db.AppDatabase
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.LoginBackend
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentVerificationBinding
import com.ixmero.login.idleUntil
import com.ixmero.login.openLogin
import com.ixmero.login.navigation.LoginNavigateImpl
import com.ixmero.loginapi.navigation.params.VerificationParams
import com.ixmero.main.activity.MainActivity
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The code step of the login, reached from the email step through the app's login navigation. */
@RunWith(RobolectricTestRunner::class)
class VerificationFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var backend: LoginBackend

    @Before
    fun setUp() {
        backend = LoginBackend()
        // Both tokens are cleared, so every test starts signed out.
        PrefUserInfo.sessionToken = ""
        PrefUserInfo.accessToken = ""
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `the code sent to the email signs in, keeps the account's uuid and the login hands over to main`() {
        val activity = openLogin()
        val binding = backend.sendCode(activity, "ann@example.org")
        idleUntil { binding.infoText8.text.contains("ann@example.org") }
        val code = backend.standIn.sentCode("ann@example.org")!!
        // The first five characters of the code keep the button disabled, and the full code
        // enables it.
        binding.codeInput.setText(code.take(5))
        assertFalse(binding.actionButton.isEnabled)
        binding.codeInput.setText(code)
        assertTrue(binding.actionButton.isEnabled)
        binding.actionButton.performClick()

        // Finishing the login activity is what the assertions below wait for.
        idleUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(PrefUserInfo.accessToken.isNotEmpty())
        assertEquals(backend.standIn.accounts.getValue("ann@example.org")["uuid"].asString, PrefUserInfo.accountUuid)
        // This sign-in leaves lastLoginEmail empty.
        assertEquals("", PrefNotCleanOnLogout.lastLoginEmail)
    }

    /** A REST call to the stand-in, as another device of the account makes it. */
    private fun rest(path: String, json: String, token: String? = null, method: String = "POST", headers: Map<String, String> = emptyMap()) = OkHttpClient().newCall(
        Request.Builder().url(backend.standIn.baseUrl + path).method(method, json.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("X-AppClose-Access-Token", it) }; headers.forEach { (name, value) -> header(name, value) } }.build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Signs [email] up or in on another device; its access token. */
    private fun signIn(email: String) = rest("auth/send_code", """{"email":"$email"}""").let { sent ->
        rest("auth/sign_in", """{"session_token":"${sent["sessionToken"].asString}","code":"${sent["verificationCode"].asString}"}""")["accessToken"].asString
    }

    @Test
    fun `an account whose names the backend keeps gets its own account and parent (not another account's) after signing in, and main stays on the feed`() {
        // Ann signed up and named herself on another device; Bob, in no circle of hers, signed up too
        rest("profile", """{"firstname":"Ann","lastname":"Lee"}""", signIn("ann@example.org"), "PATCH")
        // A second account exists on the backend, so the parent check below can tell that Bob's
        // data did not leak into Ann's rows.
        signIn("bob@example.org")
        val activity = openLogin()
        backend.sendCode(activity, "ann@example.org").apply {
            codeInput.setText(backend.standIn.sentCode("ann@example.org"))
            actionButton.performClick()
        }
        idleUntil { activity.isFinishing }
        // WorkManager throws if it is initialised twice in one process, hence the guard. It is
        // initialised here before MainActivity is built.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // MainActivity is built from the intent the login started, so it receives whatever extras
        // the login passed.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        // Polls until both the account row carries the first name set by the earlier PATCH and the
        // parent row carries Ann's email.
        idleUntil { runBlocking { db.accountDao.getAccount(PrefUserInfo.accountUuid)?.firstName == "Ann" && db.parentDao.findByUuid(PrefUserInfo.accountUuid)?.email == "ann@example.org" } }
        // Exactly one parent row is stored, and it is the signed-in account's.
        assertEquals(listOf(PrefUserInfo.accountUuid), runBlocking { db.parentDao.getAll().map { it.uuid } })
        db.close()
        // No global navigation is pending after this sign-in.
        assertNull(runBlocking { main.navigationHandler.awaitReady() })
        assertEquals(NavigationTab.FEED, main.currentFragment()?.tab)
        (app as AppApp).dependencies.wsConnector.get().stopService()
    }

    /**
     * The old address then signs up a new account.
     */
    @Test
    fun `a confirmed new e-mail signs in to the same account, and the old one signs up a new one`() {
        // Ann changed her e-mail on another device
        val token = signIn("ann@example.org")
        // Ann's uuid before the change, which each login below is compared against.
        val ann = backend.standIn.accounts.getValue("ann@example.org")["uuid"].asString
        // tfa/send_code with the signed-in token returns an mfa_token and sends a code to the new
        // address.
        val mfa = rest("tfa/send_code", """{"type":"email","value":"ann.m@example.org"}""", token)["mfa_token"].asString
        // change_email carries the mfa token and the code in headers, and its body is empty JSON.
        rest("tfa/change_email", "{}", token, headers = mapOf("X-AppClose-MFA-Token" to mfa, "X-AppClose-MFA-Code" to backend.standIn.sentCode("ann.m@example.org")!!))
        // Each pair is an address and whether signing in with it must land on Ann's uuid: the new
        // address must, the old one must not.
        listOf("ann.m@example.org" to true, "ann@example.org" to false).forEach { (email, same) ->
            val activity = openLogin()
            backend.sendCode(activity, email).apply {
                codeInput.setText(backend.standIn.sentCode(email))
                actionButton.performClick()
            }
            idleUntil { activity.isFinishing }
            // Drops the intent this login started, so the next round starts with an empty queue.
            shadowOf(app).clearNextStartedActivities()
            // The email is the failure message, so the failing round can be identified.
            assertEquals(email, same, PrefUserInfo.accountUuid == ann)
        }
    }

    @Test
    fun `a code that came with the link is submitted at once, and a wrong one is told under the code and keeps the login open`() {
        val activity = openLogin()
        // A code passed in VerificationParams is submitted without a click. No code was ever sent
        // to kim, so "123456" is wrong.
        activity.getRouter().navigateTo(LoginNavigateImpl().verificationScreen(VerificationParams("kim@example.org", "123456")))
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is VerificationFragment }
        val binding = FragmentVerificationBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        idleUntil { binding.infoText9.text.isNotEmpty() }
        assertEquals(app.getString(R.string.login_wrong_code), binding.infoText9.text.toString())
        // The code stays in the field after the refusal.
        assertEquals("123456", binding.codeInput.text.toString())
        assertEquals("", PrefUserInfo.accessToken)
        assertFalse(activity.isFinishing)
    }
}
