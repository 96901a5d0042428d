/*
 * Opens the wallet's transaction history in SignedInHostActivity under Robolectric after creating
 * transactions through the backend's GraphQL and REST APIs. Each test starts BackendStandIn,
 * points Server.PROD at it, signs in, and makes payments with sendMoney or direct posts, each
 * backed by a one-time password code the backend recorded. openHistory then adds a tab container,
 * navigates to the history and returns its view for the list, search and details assertions. The
 * access token lives in PrefUserInfo, and every request reads it when sent, so assigning it
 * switches which account the next calls act as.
 */
package com.ixmero.ipayou.transaction

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.ipayou.R
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.ipayou.transaction.transactiondetails.TransactionDetailsFragment
import com.ixmero.ipayou.transaction.transactionhistory.TransactionHistoryFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The wallet's transaction history as the app opens it (IpayouNavigate.openHistory) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryTest {

    /**
     * Polls for up to 60 seconds, running the main looper's pending tasks and sleeping 10 ms
     * between checks; the condition is checked once more after the loop, so a timeout fails with
     * "condition not reached".
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * Measures and lays out the list at 1080 by 1920 so its rows are bound, then answers the row
     * views top to bottom.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * Built on first use, so Server.PROD.graphQlUrl is read when the first GraphQL call is made;
     * the interceptor reads PrefUserInfo.accessToken on every call.
     */
    private val graphQl by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty()).build())
        }.build()
        GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
    }

    /**
     * Asks for a code for the email and exchanges the session token and code the reply carries for
     * an access token; checkNotNull fails the test when either reply lacks its data.
     */
    private fun signIn(email: String) = runBlocking {
        val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email))).data?.sendCode)
        val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
        PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
    }

    /**
     * Posts JSON to the REST base URL as the current account; extra headers are set after the
     * token, and the response body is returned as a string.
     */
    private fun post(path: String, body: String, vararg headers: Pair<String, String>): String {
        val request = Request.Builder().url(Server.PROD.restUrl + path).post(body.toRequestBody("application/json".toMediaType()))
            .header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty())
        headers.forEach { (name, value) -> request.header(name, value) }
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** Money sent to [relative] the way the payment screens send it: a one-time password, then send_money with its code. */
    private fun sendMoney(backend: BackendStandIn, relative: String, amount: Double, memo: String) {
        // Each payment takes a fresh OTP: its MFA token and the code the backend recorded for it
        // go in as headers.
        val token = JsonParser.parseString(post("ipayou/otp", "{}")).asJsonObject["mfa_token"].asString
        post("ipayou/relatives/$relative/send_money", """{"funding_source_uuid":"fs-1","value":$amount,"memo":"$memo"}""",
            "X-AppClose-MFA-Token" to token, "X-AppClose-MFA-Code" to backend.sentOtpCode(token)!!)
    }

    /** The main screen's tab container as MainActivity adds it; the history opens on its router as the wallet opens it. */
    private fun openHistory(): Pair<SignedInHostActivity, View> {
        // The active network is reported as having internet capability before the activity starts.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        // A CHAT tab container is added under its tab name with commitNow, so its router can be
        // used at once.
        val container = TabContainerFragment.newInstance(NavigationTab.CHAT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container, NavigationTab.CHAT.name).commitNow()
        container.getRouter().navigateTo(IpayouNavigateImpl().openHistory())
        until { activity.shownFragment() is TransactionHistoryFragment }
        return activity to activity.shownFragment()!!.requireView()
    }

    /**
     * Finds the container by its tag; its child in tabContainer is the shown screen, or null while
     * none is added.
     */
    private fun SignedInHostActivity.shownFragment(): Fragment? =
        (supportFragmentManager.findFragmentByTag(NavigationTab.CHAT.name) as TabContainerFragment)
            .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Subscribes whichever account's token is current, with the Play token accepted first.
     */
    private fun subscribe(backend: BackendStandIn) {
        backend.acceptPurchase("play-token-1")
        runBlocking { graphQl.purchaseSubscription(GraphQlMutation.purchaseSubscription(PurchaseSubscriptionRequest(null, "GPA.1", "play-token-1"))) }
    }

    /**
     * The n1 and O1 texts of the row passed in.
     */
    private fun View.texts(row: View) = listOf(R.id.n1, R.id.O1).map { row.findViewById<TextView>(it).text.toString() }

    @Test
    fun `the history lists the money the account sent, and the search narrows it`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn("ann@example.org")
            subscribe(backend)
            sendMoney(backend, "relative-bob", 25.5, "school trip")
            sendMoney(backend, "relative-bob", 40.0, "dentist")

            val (_, screen) = openHistory()
            val list = screen.findViewById<RecyclerView>(R.id.h1)
            until { list.adapter?.itemCount == 2 }
            // Newest first, amounts to two decimals: 40.0 shows "40.00" above 25.5 as "25.50"; B
            // is hidden while there are rows.
            assertEquals(listOf(listOf("dentist", "40.00"), listOf("school trip", "25.50")), list.rows().map { screen.texts(it) })
            assertEquals(View.GONE, screen.findViewById<View>(R.id.B).visibility)

            // e0 opens the search, and typing "trip" leaves only the school trip row.
            screen.findViewById<View>(R.id.e0).performClick()
            screen.findViewById<com.ixmero.common.ui.components.search.SearchWidget>(R.id.k1).editText.setText("trip")
            until { list.adapter?.itemCount == 1 }
            assertEquals(listOf("school trip", "25.50"), screen.texts(list.rows().single()))
        }
    }

    @Test
    fun `a pending transaction opens from the list with its relative's name and is cancelled at the backend`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn("ann@example.org")
            subscribe(backend)
            // relative-bob is given the name Bob, which the details show for the payment.
            backend.push("relatives", "create", com.google.gson.JsonObject().apply { addProperty("uuid", "relative-bob"); addProperty("name", "Bob") })
            sendMoney(backend, "relative-bob", 25.5, "school trip")

            val (activity, screen) = openHistory()
            val list = screen.findViewById<RecyclerView>(R.id.h1)
            until { list.adapter?.itemCount == 1 }
            list.rows().single().performClick()
            until { activity.shownFragment() is TransactionDetailsFragment }
            val details = activity.shownFragment()!!.requireView()
            // The details load with status pending; Z2 cancels the transaction.
            until { details.findViewById<TextView>(R.id.n1).text.toString() == "pending" }
            assertEquals(listOf("Bob", "school trip"), listOf(R.id.N, R.id.Q).map { details.findViewById<FloatingEditText>(it).text })

            details.findViewById<View>(R.id.Z2).performClick()
            until { details.findViewById<TextView>(R.id.n1).text.toString() == "cancelled" }
            // The backend's only transaction is now cancelled, and the cancel button is hidden.
            assertEquals("cancelled", backend.ipayouTransactions().single()["status"].asString)
            assertEquals(View.GONE, details.findViewById<View>(R.id.Z2).visibility)
        }
    }

    @Test
    fun `a withdraw lists the balance in cents and the bank account's name, its details send it to that name, and a paid request lists its payee's name`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn("ann@example.org")
            // Ann's token and uuid are kept because signing in as Bob replaces
            // PrefUserInfo.accessToken.
            val ann = PrefUserInfo.accessToken!! to backend.accounts.getValue("ann@example.org")["uuid"].asString
            // Bob sends Ann's wallet 30 through a relative whose account is hers
            signIn("bob@example.org")
            subscribe(backend)
            // relative-ann points at Ann's account, so Bob's two payments reach her wallet.
            backend.push("relatives", "create", com.google.gson.JsonObject().apply {
                addProperty("uuid", "relative-ann"); addProperty("relative_account_uuid", ann.second)
            })
            // 42.3 and 19.99 make Ann's balance 62.29, the amount the withdraw moves.
            sendMoney(backend, "relative-ann", 42.3, "rent")
            sendMoney(backend, "relative-ann", 19.99, "food")
            val bob = backend.accounts.getValue("bob@example.org")["uuid"].asString
            // Bob's first and last name are what the paid request's row shows, "Bob Ray".
            backend.push("accounts", "create", com.google.gson.JsonObject().apply { addProperty("uuid", bob); addProperty("first_name", "Bob"); addProperty("last_name", "Ray") })
            // An approved request of 12.5 from Bob's account, which Ann pays below.
            backend.push("requests", "create", com.google.gson.JsonObject().apply {
                addProperty("uuid", "q1"); addProperty("state", "approved"); addProperty("amount", 12.5); addProperty("account_uuid", bob)
            })
            // Ann links a bank account and moves her balance there
            PrefUserInfo.accessToken = ann.first
            // Ann's token is back in place, so this subscription is hers.
            subscribe(backend)
            // Linking the bank account answers its uuid, which the withdraw path needs.
            val bank = JsonParser.parseString(post("ipayou/funding_sources", """{"public_token":"p-1","account_id":"acc-1","institution_name":"First Bank"}"""))
                .asJsonObject["uuid"].asString
            val token = JsonParser.parseString(post("ipayou/otp", "{}")).asJsonObject["mfa_token"].asString
            // The withdraw has an empty body and moves the whole 62.29.
            post("ipayou/funding_sources/$bank/withdraw", "", "X-AppClose-MFA-Token" to token, "X-AppClose-MFA-Code" to backend.sentOtpCode(token)!!)
            assertEquals("62.29", backend.ipayouTransactions().single { it["type"].asString == "withdraw" }["amount"].asString)
            // and pays Bob's approved request
            val payToken = JsonParser.parseString(post("ipayou/otp", "{}")).asJsonObject["mfa_token"].asString
            // Paying q1 takes a new OTP token and its code.
            post("ipayou/requests/pay", """{"request_uuids":["q1"]}""", "X-AppClose-MFA-Token" to payToken, "X-AppClose-MFA-Code" to backend.sentOtpCode(payToken)!!)

            val (activity, screen) = openHistory()
            val list = screen.findViewById<RecyclerView>(R.id.h1)
            until { list.adapter?.itemCount == 2 }
            // Ann's history holds two rows: the paid request names its payee, Bob Ray, at 12.50,
            // and the withdraw names the bank, First Bank, at 62.29.
            assertEquals(listOf(listOf("Bob Ray", "12.50"), listOf("First Bank", "62.29")), list.rows().map { screen.texts(it) })
            // The second row is the withdraw, and its details show the bank's name as the
            // destination.
            list.rows()[1].performClick()
            until { activity.shownFragment() is TransactionDetailsFragment }
            val details = activity.shownFragment()!!.requireView()
            until { details.findViewById<FloatingEditText>(R.id.N).text == "First Bank" }
        }
    }

    @Test
    fun `without a paid subscription the backend sends no history and the screen asks for one`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn("ann@example.org")
            // Ann is signed in but not subscribed, so the screen shows a dialog and its list stays
            // empty.
            val (_, screen) = openHistory()

            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(0, screen.findViewById<RecyclerView>(R.id.h1).adapter?.itemCount)
        }
    }
}
