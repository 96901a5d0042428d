package com.ixmero.login.tfa

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiTfaService
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.db.parent.ParentProviderImpl
import com.ixmero.login.LoginActivity
import com.ixmero.login.LoginTestApp
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentChangeEmailBinding
import com.ixmero.login.databinding.FragmentChangePhoneBinding
import com.ixmero.login.idleUntil
import com.ixmero.login.starter.LoginStarterImpl
import com.ixmero.login.tfa.changeemail.ChangeEmailFragment
import com.ixmero.login.tfa.changeemail.mvp.ChangeEmailPresenter
import com.ixmero.login.tfa.changephone.ChangePhoneFragment
import com.ixmero.login.tfa.changephone.mvp.ChangePhonePresenter
import com.ixmero.login.usecase.TfaInteractorImpl
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.loginapi.navigation.params.AuthParams
import com.ixmero.loginapi.navigation.params.ChangeEmailParams
import com.ixmero.loginapi.navigation.params.ChangePhoneParams
import com.ixmero.loginapi.navigation.params.LoginFeatureParams
import com.ixmero.navigation.router.LoginRouter
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Changing the account's email or phone: the new address gets a code, the caller gets its mfa token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginTestApp::class)
class ChangeContactTest {

    private val app = ApplicationProvider.getApplicationContext<LoginTestApp>()
    private val cicerone = Cicerone.create(LoginRouter())
    private lateinit var db: AppDatabase
    private val validator = Validator(ResourceUtilsImpl(app))

    /** The REST two-factor service: records each code send (value, chain token) and answers a token for it. */
    private val sent = mutableListOf<Pair<SendCodeRequest, String?>>()
    private val tfaService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiTfaService::class.java)) { _, method, args ->
        check(method.name == "sendCode") { "unexpected ${method.name}" }
        sent += (args[0] as SendCodeRequest) to (args[1] as String?)
        SendCodeResponse("mfa-${sent.size}")
    } as ApiTfaService

    private val navigate = object : LoginNavigate {
        override fun authScreen(params: AuthParams): Screen = FragmentScreen { androidx.fragment.app.Fragment() }
        override fun verificationScreen(params: com.ixmero.loginapi.navigation.params.VerificationParams) = error("not opened")
        override fun tfaScreen(params: com.ixmero.loginapi.navigation.params.TfaParams) = error("not opened")
        override fun changeEmailScreen(params: ChangeEmailParams): Screen = FragmentScreen { ChangeEmailFragment.newInstance(params) }
        override fun changePhoneScreen(params: ChangePhoneParams): Screen = FragmentScreen { ChangePhoneFragment.newInstance(params) }
    }

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val parents = ParentProviderImpl(db.parentDao, PrefUserInfo)
        PrefUserInfo.accountUuid = "me"
        runBlocking {
            parents.insertAll(listOf(Parent("me", phoneNumber = "+15551234567", email = "ann@example.org", backupEmail = "ann.b@example.org")))
        }
        val tfa = TfaInteractorImpl(tfaService)
        app.inject = {
            when (it) {
                is LoginActivity -> {
                    it.loginRouter = cicerone.router
                    it.navigatorHolder = cicerone.getNavigatorHolder()
                    it.loginNavigate = navigate
                }
                is ChangeEmailFragment -> it.presenter = ChangeEmailPresenter({ tfa }, { parents }, validator)
                is ChangePhoneFragment -> it.presenter = ChangePhonePresenter(tfa, parents, CountryProvider(), validator)
            }
        }
        LoginStarterImpl().startFeature(app, LoginFeatureParams(showIntro = false))
        activity = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private lateinit var activity: LoginActivity

    @After
    fun tearDown() = db.close()

    private fun open(screen: Screen): androidx.fragment.app.Fragment {
        cicerone.router.navigateTo(screen)
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.container)!!
    }

    private fun shownScreen() = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun `a new main email is confirmed, gets a code with the chain token, and the caller gets its mfa token`() {
        val created = mutableListOf<Pair<String, String?>>()
        val params = ChangeEmailParams("chain-1", SendCodeRequest.Type.EMAIL, ChangeEmailParams.Mode.PRIMARY_UPDATING) { email, token ->
            created += email to token
        }
        val fragment = open(navigate.changeEmailScreen(params))
        val binding = FragmentChangeEmailBinding.bind(fragment.requireView())

        binding.emailInput.setText(" Ann@Example.org")
        binding.submitButton.performClick()
        idleUntil { binding.emailInput.inputLayout.error != null }
        assertEquals(app.getString(R.string.V), binding.emailInput.inputLayout.error.toString())
        binding.emailInput.setText("ann.b@example.org")
        binding.submitButton.performClick()
        idleUntil { binding.emailInput.inputLayout.error != null }
        assertEquals(app.getString(R.string.U), binding.emailInput.inputLayout.error.toString())
        assertTrue(sent.isEmpty())

        binding.emailInput.setText("new@example.org")
        binding.submitButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleUntil { created.isNotEmpty() }
        assertEquals(listOf(SendCodeRequest(SendCodeRequest.Type.EMAIL, "new@example.org") to "chain-1"), sent)
        assertEquals(listOf("new@example.org" to "mfa-1"), created)
        assertTrue(shownScreen() !is ChangeEmailFragment)
    }

    @Test
    fun `the backup email screen shows the current backup address and refuses the main one`() {
        val params = ChangeEmailParams(null, SendCodeRequest.Type.BACKUP_EMAIL, ChangeEmailParams.Mode.BACKUP_UPDATING)
        val binding = FragmentChangeEmailBinding.bind(open(navigate.changeEmailScreen(params)).requireView())
        val current = app.getString(R.string.login_current_backup_email, "ann.b@example.org")
        idleUntil { binding.descriptionText.text.toString() == current }

        binding.emailInput.setText("ann@example.org")
        binding.submitButton.performClick()
        idleUntil { binding.emailInput.inputLayout.error != null }
        assertEquals(app.getString(R.string.l), binding.emailInput.inputLayout.error.toString())
        assertTrue(sent.isEmpty())
    }

    @Test
    fun `a new phone number gets a code as typed digits and the caller opens the code entry, the current one is refused`() {
        val created = mutableListOf<Pair<SendCodeRequest, SendCodeResponse>>()
        val fragment = open(navigate.changePhoneScreen(ChangePhoneParams { request, response -> created += request to response }))
        val binding = FragmentChangePhoneBinding.bind(fragment.requireView())
        idleUntil { binding.phoneInput.hint == "+15551234567" }

        binding.phoneInput.setText("+1 (555) 123-4567")
        binding.submitButton.performClick()
        idleUntil { binding.phoneInput.error != null }
        assertEquals(app.getString(R.string.login_phone_used), binding.phoneInput.error.toString())
        binding.phoneInput.setText("12")
        binding.submitButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertTrue(sent.isEmpty())

        binding.phoneInput.setText("+1 (555) 765-4321")
        binding.submitButton.performClick()
        idleUntil { created.isNotEmpty() }
        val request = SendCodeRequest(SendCodeRequest.Type.PHONE, "+15557654321")
        assertEquals(listOf(request to null), sent)
        assertEquals(listOf(request to SendCodeResponse("mfa-1")), created)
        assertTrue(shownScreen() !is ChangePhoneFragment)
    }
}
