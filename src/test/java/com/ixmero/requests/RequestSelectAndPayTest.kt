package com.ixmero.requests

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ixmero.android.AppApp
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.db.parent.ParentProviderImpl
import com.ixmero.db.request.RequestProviderImpl
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.entity.request.RequestsTypes
import com.ixmero.main.activity.MainActivity
import com.ixmero.requests.list.RequestsListFragment
import com.ixmero.requestsapi.navigation.params.RequestsTypesParam
import com.ixmero.requests.navigation.RequestNavigateImpl
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.threeten.bp.Instant

/**
 * Select-and-pay opened on the main screen through the app's own graph and RequestNavigate, on the app's
 * database and the backend stand-in: the approved money requests are listed, the checked ones counted and
 * summed, and pay checks the app's rules first (the iPayou gate that follows opens the wallet's screens, see the README).
 */
@RunWith(RobolectricTestRunner::class)
class RequestSelectAndPayTest {

    private val app: AppApp = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn().start()
        Server.PROD.baseUrl = backend.baseUrl
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        // the merged manifest's startup provider initialises WorkManager in the app; it stays set across tests
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
    }

    @After
    fun tearDown() = backend.close()

    /** Signs in at the backend (and pays the app's subscription when [subscribed]). */
    private fun signIn(subscribed: Boolean) = runBlocking {
        val client = OkHttpClient.Builder().addInterceptor(MainHeaderInterceptor(app, PrefUserInfo)).build()
        val graphQl = GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
        val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
        val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
        PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        PrefUserInfo.accountUuid = "me"
        if (subscribed) {
            backend.acceptPurchase("play-1")
            graphQl.purchaseSubscription(GraphQlMutation.purchaseSubscription(PurchaseSubscriptionRequest(null, "GPA.1", "play-1")))
        }
    }

    private fun invoice(uuid: String, amount: Double, from: String = "dad", state: RequestState = RequestState.APPROVED) = Request(
        uuid = uuid, title = "Bill $uuid", type = RequestType.INVOICE, state = state, amount = amount, currency = "USD",
        accountUuid = from, whoUuid = "me", createdAt = Instant.parse("2030-01-01T00:00:00Z").plusSeconds(uuid.hashCode().toLong() and 0xffff)
    ).let { it.copy(updatedAt = it.createdAt) }

    /** Stores [requests] and opens the main screen. */
    private fun main(requests: List<Request>): MainActivity {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            ParentProviderImpl(db.parentDao, PrefUserInfo).insertAll(listOf(Parent("me", country = "US")))
            RequestProviderImpl(db.requestDao).insertAll(requests)
        }
        db.close()
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    }

    /** Stores [requests], opens the main screen and select-and-pay on it. */
    private fun open(requests: List<Request>, params: RequestSelectAndPayParams): MainActivity {
        val main = main(requests)
        main.mainRouter.navigateTo(RequestNavigateImpl().openRequestSelectAndPay(params))
        await(main) { list(it)?.adapter?.itemCount == params.requestUuids.size - requests.count { r -> r.state != RequestState.APPROVED } }
        return main
    }

    /** The list on the screen on top of the current tab. */
    private fun list(main: MainActivity, id: Int = R.id.J0) =
        main.currentFragment()?.childFragmentManager?.fragments?.lastOrNull()?.view?.findViewById<RecyclerView>(id)?.also {
        it.measure(0, 0); it.layout(0, 0, 1080, 4000)
    }

    private fun await(main: MainActivity, until: (MainActivity) -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!until(main) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun pay(main: MainActivity): String {
        ShadowDialog.reset()
        main.findViewById<android.view.View>(R.id.l).performClick()
        await(main) { ShadowDialog.getLatestDialog() != null }
        return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun approvedRequestsAreListedAndTheCheckedOnesSummed() {
        signIn(subscribed = true)
        val main = open(
            listOf(invoice("q1", 40.0), invoice("q2", 25.5), invoice("q3", 10.0, state = RequestState.PAID)),
            RequestSelectAndPayParams(listOf("q1", "q2", "q3"), listOf("q2"))
        )
        val count = main.findViewById<TextView>(R.id.V0)
        val total = main.findViewById<TextView>(R.id.s1)
        assertEquals(app.getString(R.string.requests_select_count, "1"), count.text.toString())
        assertEquals("$25.50", total.text.toString())

        // The paid one is not offered; checking the other approved one adds it.
        val rows = list(main)!!
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.o) }.first { !it.isChecked }.performClick()
        assertEquals(app.getString(R.string.requests_select_count, "2"), count.text.toString())
        assertEquals("$65.50", total.text.toString())
        assertEquals(true, main.findViewById<CheckBox>(R.id.p).isChecked)
    }

    @Test
    fun payOnTheRequestsListOpensSelectAndPayWithTheCheckedRequest() {
        signIn(subscribed = false)
        val main = main(listOf(invoice("q1", 40.0), invoice("q2", 25.5)))
        main.mainRouter.navigateTo(fragmentScreen {
            RequestsListFragment.newInstance(RequestsTypesParam(RequestsTypes.PAYMENT_ONLY,
                Instant.parse("2029-12-01T00:00:00Z"), Instant.parse("2030-03-01T00:00:00Z"), userId = "me"))
        })
        await(main) { list(it, R.id.G0)?.adapter?.itemCount == 2 }
        list(main, R.id.G0)!!.getChildAt(0).findViewById<CheckBox>(R.id.o).performClick()
        main.findViewById<android.view.View>(R.id.J).performClick()

        await(main) { list(it)?.adapter?.itemCount == 2 }
        assertEquals(app.getString(R.string.requests_select_count, "1"), main.findViewById<TextView>(R.id.V0).text.toString())
    }

    @Test
    fun moreThanTenRequestsOrTwoRecipientsCannotBePaidTogether() {
        signIn(subscribed = true)
        val many = (1..11).map { invoice("m$it", 5.0) }
        val main = open(many, RequestSelectAndPayParams(many.map { it.uuid }, many.map { it.uuid }))
        assertEquals(app.getString(R.string.requests_select_limit, 10), pay(main))

        main.findViewById<CheckBox>(R.id.p).performClick()
        assertEquals(app.getString(R.string.requests_select_count, "0"), main.findViewById<TextView>(R.id.V0).text.toString())
        val rows = list(main)!!
        rows.getChildAt(0).performClick()
        rows.getChildAt(1).performClick()
        assertEquals(app.getString(R.string.requests_select_count, "2"), main.findViewById<TextView>(R.id.V0).text.toString())
    }

    @Test
    fun requestsOfTwoPeopleAreNotPaidTogetherAndUnpaidAppAsksForTheSubscription() {
        signIn(subscribed = false)
        val main = open(listOf(invoice("a", 1.0, from = "dad"), invoice("b", 2.0, from = "grandma")),
            RequestSelectAndPayParams(listOf("a", "b"), listOf("a", "b")))
        // Payments need the app's subscription: the prompt shows instead of the iPayou check.
        assertEquals(app.getString(com.ixmero.common.R.string.common_subscription_required_message), pay(main))

        signIn(subscribed = true)
        assertEquals(app.getString(R.string.requests_select_multiple_recipients), pay(main))
    }
}
