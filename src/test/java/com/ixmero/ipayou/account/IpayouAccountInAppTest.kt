/*
 * Drives the wallet screen inside MainActivity against a BackendStandIn that setUp starts for each
 * test. Each test signs in, either with signIn() over GraphQL or with the wallet package's
 * signInSubscribed. openWallet then pushes the account and parent records and optionally stores an
 * active subscription in the app's database. It launches MainActivity, waits for the first sync
 * and taps the iPayou tab. The test then clicks through the wallet and polls until() on its views,
 * the latest dialog, the app's Room database and the documents the backend holds. signIn or
 * signInSubscribed must run before openWallet, because openWallet reads PrefUserInfo.accountUuid.
 */
package com.ixmero.ipayou.account

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ixmero.android.AppApp
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.ipayou.R
import com.ixmero.ipayou.fundingsouces.fundingsources.FundingSourcesFragment
import com.ixmero.ipayou.kba.IpayouKbaFragment
import com.ixmero.main.activity.MainActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import androidx.fragment.app.findFragment
import com.plaid.link.result.LinkAccount
import com.plaid.link.result.LinkInstitution
import com.plaid.link.result.LinkSuccessMetadata
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.circlesapi.navigation.params.EditProfileParams.CompleteProfileState.FOR_EDIT
import com.ixmero.ipayou.payments.sendmoney.SendMoneyFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The wallet home (IpayouAccountFragment) as the main screen's iPayou tab opens it, on the app's database and graph. */
@RunWith(RobolectricTestRunner::class)
class IpayouAccountInAppTest {

    /**
     * Cast to AppApp, the application class Robolectric builds for these tests.
     */
    private val app: AppApp = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendStandIn

    /**
     * setUp must run before any app code starts, because it points Server.PROD at the local
     * backend and shapes the reported network.
     */
    @Before
    fun setUp() {
        PrefUserInfo.clear()
        backend = BackendStandIn().start()
        // From here on, the app's calls that use Server.PROD reach the backend started on the line
        // above.
        Server.PROD.baseUrl = backend.baseUrl
        // Gives the active network the internet capability, so any code that reads its
        // capabilities sees a connection.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        // WorkManager.initialize throws if it was already initialized in this process. runCatching
        // lets later tests run setUp again.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        // Clears recorded dialogs, so getLatestDialog cannot return one shown in an earlier test.
        ShadowDialog.reset()
    }

    @After
    fun tearDown() = backend.close()

    private fun signIn() = runBlocking {
        val client = OkHttpClient.Builder().addInterceptor(MainHeaderInterceptor(app, PrefUserInfo)).build()
        val graphQl = GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
        // checkNotNull fails the test at once if the backend returns no sendCode payload.
        val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
        val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
        PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        // The uuid is taken from the backend's account record, keyed by email, rather than from
        // the sign-in response.
        PrefUserInfo.accountUuid = backend.accounts.getValue("ann@example.org")["uuid"].asString
    }

    /**
     * The backend holds the signed-in account (in [country]; named, with a wallet profile, when [walletProfile], else as
     * signed up); the app's first sync stores it. Opens the main screen on its iPayou tab, as the bottom bar does.
     */
    private fun openWallet(walletProfile: String?, subscribed: Boolean, country: String = "US"): View {
        // The same uuid keys both pushed records. With walletProfile null no account record is
        // pushed, so the account keeps only what sign-up stored.
        val me = PrefUserInfo.accountUuid
        walletProfile?.let { backend.push("accounts", "create", JsonObject().apply {
            addProperty("uuid", me); addProperty("first_name", "Ann"); addProperty("last_name", "Lee"); addProperty("ipayou_profile_uuid", it)
        }) }
        // The parent record's country is what the last test changes to "DE".
        backend.push("parents", "create", JsonObject().apply {
            addProperty("uuid", me); addProperty("country", country); addProperty("state", "TX"); addProperty("city", "Austin")
            addProperty("zip_code", "78701"); addProperty("court_ordered", true)
        })
        // The subscription row is written and the database closed before MainActivity starts. The
        // test relies on appclose.db being the file the app reads.
        if (subscribed) {
            val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
            runBlocking { db.subscriptionDao.upsert(AppCloseSubscriptionInfo(status = AppCloseSubscriptionStatus.ACTIVE)) }
            db.close()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Waits until the pushed records have been synced before the tab is tapped.
        until { !PrefUserInfo.updatesSince.isNullOrBlank() } // the first sync is stored
        main.findViewById<View>(com.ixmero.androidapp.R.id.nav_ipayou).performClick()
        // The wallet is the last child of the current tab container, and its root view is what the
        // tests read.
        until { main.currentFragment()?.childFragmentManager?.fragments?.lastOrNull() is IpayouAccountFragment }
        return main.currentFragment()!!.childFragmentManager.fragments.last().requireView()
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("condition reached", true, condition())
    }

    /**
     * Fails with a cast or null error if the latest dialog is not an AlertDialog with a message
     * view.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Without a stored subscription, ticking the checkbox and tapping the action button must bring
     * up a dialog.
     */
    @Test
    fun `the iPayou tab shows the account's onboarding and setting up asks for the subscription first`() {
        signIn()
        val wallet = openWallet("profile-1", subscribed = false)
        until { wallet.findViewById<TextView>(R.id.tvName).text.toString() == "Ann Lee" }
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.llAddFundingSources).visibility)
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.tvLearnMore).visibility)

        wallet.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        wallet.findViewById<View>(R.id.actionButton).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * The checkbox is left unticked here. With an active subscription, the dialog's message must
     * equal the app's string resource c.
     */
    @Test
    fun `with the subscription, terms not accepted show the agreement again`() {
        signIn()
        val wallet = openWallet("profile-1", subscribed = true)
        until { wallet.findViewById<View>(R.id.llAddFundingSources).visibility == View.VISIBLE }
        wallet.findViewById<View>(R.id.actionButton).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.c), dialogMessage())
    }

    @Test
    fun `setting up opens Link with the backend's link token, and the bank account linked there becomes a funding source the wallet counts`() {
        // Uses the wallet package's sign-in helper on the backend started in setUp, instead of
        // signIn().
        com.ixmero.ipayou.wallet.signInSubscribed(backend)
        val wallet = openWallet("profile-1", subscribed = true)
        until { wallet.findViewById<View>(R.id.llAddFundingSources).visibility == View.VISIBLE }
        wallet.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        wallet.findViewById<View>(R.id.actionButton).performClick()
        // Polls until the backend holds a link_token document for Ann, which shows the app asked
        // for it after the tap.
        until { backend.document("ann@example.org", "/ipayou/plaid/link_token") != null }
        // Link is not served here (its stand-in exits at once): its success is handed to the wallet as Link hands it
        val linked = LinkSuccessMetadata(listOf(LinkAccount("acc-1", "Checking")), LinkInstitution("ins-1", "First Bank"))
        (wallet.findFragment<IpayouAccountFragment>()).onPlaidSuccess("public-1", linked, "ADD_FUNDING_SOURCE")
        // Opened only after the success is handed over. It polls until one funding source named
        // First Bank is stored and marked primary.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        until { runBlocking { db.ipayouFundingSourceDao.getFundingSources() }.map { it.name to it.primary } == listOf("First Bank" to true) }
        db.close()
        // The backend must hold exactly one funding source, carrying the account id from the Link
        // metadata.
        assertEquals("acc-1", backend.document("ann@example.org", "/ipayou/funding_sources")!!.asJsonArray.single().asJsonObject["account_id"].asString)
        // the wallet made by Set up is the account's, and with a funding source it leaves onboarding
        until { wallet.findViewById<TextView>(R.id.tvFundingSources).text.toString() == "Funding sources (1)" }
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.llAddFundingSources).visibility)
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.llProfileControls).visibility)
        assertEquals("Ann Lee", wallet.findViewById<TextView>(R.id.tvName).text.toString())
        // Send money is on the wallet once a bank account is linked
        assertTrue(wallet.findViewById<View>(R.id.rlAddFundingSource).isShown)
        // Tapping this row must put SendMoneyFragment on top of the wallet tab's stack.
        wallet.findViewById<View>(R.id.rlAddFundingSource).performClick()
        until { (wallet.findFragment<IpayouAccountFragment>().parentFragment as TabContainerFragment).childFragmentManager.fragments.last() is SendMoneyFragment }
    }

    @Test
    fun `the funding-sources row opens their list, and Answer questions the KBA questions due`() {
        com.ixmero.ipayou.wallet.signInSubscribed(backend)
        // A funding source is registered over REST as Ann before the app opens, so the wallet
        // syncs a count of 1.
        val request = okhttp3.Request.Builder().url(backend.baseUrl + "ipayou/funding_sources").header("X-AppClose-Access-Token", PrefUserInfo.accessToken!!)
            .post("""{"public_token":"p-1","account_id":"acc-1","institution_name":"First Bank"}""".toRequestBody("application/json".toMediaType()))
        OkHttpClient().newCall(request.build()).execute().close()
        // One question with one correct answer. openKbaSession's return value is passed as the
        // account's wallet profile id.
        val questions = """[{"id":"q1","text":"Which street?","answers":[{"id":"a1","text":"Main St","correct":true}]}]"""
        val wallet = openWallet(backend.openKbaSession("ann@example.org", JsonParser.parseString(questions).asJsonArray), subscribed = true)
        val tab = wallet.findFragment<IpayouAccountFragment>().parentFragment as TabContainerFragment
        until { wallet.findViewById<TextView>(R.id.tvFundingSources).text.toString() == "Funding sources (1)" }
        wallet.findViewById<View>(R.id.rlAccounts).performClick()
        until { tab.childFragmentManager.fragments.last() is FundingSourcesFragment }

        // Returns to the wallet and waits until its view exists again before looking up the next
        // view to tap.
        tab.getRouter().exit()
        until { (tab.childFragmentManager.fragments.last() as? IpayouAccountFragment)?.view != null }
        // The tap shows a dialog, and its positive button must open IpayouKbaFragment.
        tab.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.tvVerifyProfile).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { tab.childFragmentManager.fragments.last() is IpayouKbaFragment }
    }

    /** A REST call to the stand-in as [token]'s account (none: signed out), as that account's device makes it. */
    private fun rest(path: String, json: String, token: String? = null, method: String = "POST") = OkHttpClient().newCall(okhttp3.Request.Builder()
        .url(backend.baseUrl + path).method(method, json.toRequestBody("application/json".toMediaType()))
        .apply { token?.let { header("X-AppClose-Access-Token", it) } }.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Ann invoices Bob 20.00 and Bob invoices Ann 8.25, and each recipient approves the invoice
     * sent to them. Only Bob's 8.25 is owed by Ann, so the wallet must show $8.25 through string
     * resource u0.
     */
    @Test
    fun `Pay approved requests counts the approved requests others sent the user, not her own`() {
        com.ixmero.ipayou.wallet.signInSubscribed(backend)
        val ann = PrefUserInfo.accessToken!!
        // Bob signs in over REST. The code response's sessionToken and verificationCode feed
        // sign_in, which returns his access token.
        val sent = rest("auth/send_code", """{"email":"bob@example.org"}""")
        val bob = rest("auth/sign_in", """{"session_token":"${sent["sessionToken"].asString}","code":"${sent["verificationCode"].asString}"}""")["accessToken"].asString
        // Creating Ann's wallet account returns the profile uuid that openWallet pushes later.
        val profile = rest("ipayou/account", "{}", ann)["uuid"].asString
        rest("ipayou/funding_sources", """{"public_token":"p-1","account_id":"acc-1","institution_name":"First Bank"}""", ann)
        // Ann's own invoice of 20.00 to Bob and Bob's of 8.25 to her, each approved by the other
        val uuids = mapOf(ann to "ann", bob to "bob").mapValues { backend.accounts.getValue("${it.value}@example.org")["uuid"].asString }
        listOf(Triple(ann, bob, 20.0), Triple(bob, ann, 8.25)).forEach { (from, to, amount) ->
            val request = rest("requests", """{"title":"Books","type":"invoice","state":"pending","amount":$amount,"currency":"USD","who_uuid":"${uuids[to]}"}""", from)
            // The recipient, not the sender, approves each invoice with a PUT as themselves.
            rest("requests/${request["uuid"].asString}", """{"state":"approved"}""", to, "PUT")
        }
        val wallet = openWallet(profile, subscribed = true)
        until { wallet.findViewById<TextView>(R.id.tvPayApprovedRequests).text.toString() == app.getString(R.string.u0, "$8.25") }
        assertTrue(wallet.findViewById<View>(R.id.rlPayApprovedRequests).isShown)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `a new account sees the fill-in stub instead of the header, and once its profile is filled in the wallet offers Set up`() {
        // The account has no names and no wallet profile, so the wallet shows its stub in place of
        // the header.
        signIn()
        val wallet = openWallet(null, subscribed = false)
        until { wallet.findViewById<View>(R.id.accountNotFilledStub).visibility == View.VISIBLE }
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.rlHeader).visibility)

        // the names typed on the circle tab's profile screen, the wallet tab staying open
        val main = wallet.findFragment<IpayouAccountFragment>().requireActivity() as MainActivity
        // Switches to the circle tab while the wallet's view stays the same instance, which is
        // checked again afterwards.
        main.findViewById<View>(com.ixmero.androidapp.R.id.nav_circle).performClick()
        runEmptyComposeUiTest {
            main.currentFragment()!!.getRouter().navigateTo(CirclesNavigateImpl().editProfileScreen(EditProfileParams(FOR_EDIT)))
            // runCatching turns a failed assertExists into false, so until() keeps polling until
            // the form is composed.
            until { runCatching { onNodeWithText("First name").assertExists() }.isSuccess }
            onNodeWithText("First name").performTextReplacement("Ann")
            onNodeWithText("Last name").performTextReplacement("Lee")
            onNodeWithText("Save").performClick()
        }
        // Back on the iPayou tab, the saved names must reach the wallet, which then shows its
        // setup area and the full name.
        main.findViewById<View>(com.ixmero.androidapp.R.id.nav_ipayou).performClick()
        until { wallet.findViewById<View>(R.id.llAddFundingSources).visibility == View.VISIBLE }
        assertEquals("Ann Lee", wallet.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun `outside the United States the wallet shows that iPayou is not available`() {
        signIn()
        // A parent country of "DE" must show the not-US stub and hide the header.
        val wallet = openWallet("profile-1", subscribed = true, country = "DE")
        until { wallet.findViewById<View>(R.id.notUsStub).visibility == View.VISIBLE }
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.rlHeader).visibility)
    }
}
