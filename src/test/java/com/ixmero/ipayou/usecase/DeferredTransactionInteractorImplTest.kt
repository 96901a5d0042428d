/*
 * Tests the held send-money flow against a live local backend, from holding the request to
 * entering the emailed one-time password. setUp points the production server URLs at
 * BackendStandIn, gives Robolectric an internet connection, signs in through GraphQL, and builds
 * the REST service over an in-memory Room database, clearing any held transaction last. Each test
 * subscribes first, because requesting a code fails without a subscription. It then holds the
 * request, asks for an OTP, and confirms it through a fresh interactor. Results are checked on
 * three sides: the backend's recorded transactions, the local DAO and the success screens captured
 * by the navigate override.
 */
package com.ixmero.ipayou.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.apirest.ApiIpayouServiceRetrofit
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.api.ApiIpayou
import com.ixmero.apirest.interceptor.ErrorInterceptor
import com.ixmero.apirest.interceptor.errorCodesHandler
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.api.exception.BadRequestException
import com.ixmero.data.api.exception.SubscriptionRequiredException
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.requests.ipayou.IpayouSendMoneyRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.db.ipayou.IpayouSettingsProvider
import com.ixmero.data.sharedprefereces.PrefDeferredTransaction
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.data.utils.Server
import com.ixmero.data.utils.contentresolver.ContentResolverHelper
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import com.ixmero.db.AppDatabase
import com.ixmero.db.ipayou.IpayouFundingSourceProviderImpl
import com.ixmero.db.ipayou.IpayouProfileProviderImpl
import com.ixmero.db.ipayou.IpayouTransactionProviderImpl
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessTypes
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor.DeferredTransaction.DeferredSendMoneyRequest
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/** Send money waits for the one-time password the backend emails; the typed code sends it. */
@RunWith(RobolectricTestRunner::class)
class DeferredTransactionInteractorImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var backend: BackendStandIn
    private lateinit var db: AppDatabase
    private lateinit var api: ApiIpayouServiceRetrofit
    private lateinit var graphQl: GraphQlServiceRetrofit
    /**
     * Collects the params of every openSuccess call, in call order, so a test can check both what
     * the success screen shows and that it was opened once.
     */
    private val successes = mutableListOf<IpayouSuccessParam>()

    /** The success screen is recorded; the other screens are the app's own. */
    private val navigate = object : com.ixmero.ipayouapi.navigation.IpayouNavigate by IpayouNavigateImpl() {
        // Returns a screen keyed "success" so the test can match the returned screen by key; the
        // app's own success screen is never built.
        override fun openSuccess(params: IpayouSuccessParam): Screen =
            FragmentScreen("success") { Fragment() }.also { successes += params }
    }

    /**
     * Builds a new interactor on every call over the PrefDeferredTransaction preferences object,
     * so anything a later instance reads back must have been kept outside the instance.
     */
    private fun interactor() = DeferredTransactionInteractorImpl(PrefDeferredTransaction, api, navigate)

    @Before
    fun setUp() {
        // Kotpref must be initialised before PrefUserInfo or PrefDeferredTransaction is touched
        // below.
        Kotpref.init(context)
        backend = BackendStandIn().start()
        // Must run before the Retrofit builders, which read restUrl and graphQlUrl from
        // Server.PROD and so only then resolve to the local backend.
        Server.PROD.baseUrl = backend.baseUrl
        // Gives Robolectric's active network the internet capability, so code that checks
        // connectivity finds a connection; CreateFundingSourceTest clears these capabilities to
        // test the offline path.
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        // One client for both REST and GraphQL, so every request passes the same header and error
        // interceptors.
        val client = OkHttpClient.Builder()
            .addInterceptor(MainHeaderInterceptor(context, PrefUserInfo))
            .addInterceptor(ErrorInterceptor(errorCodesHandler(context), ConnectionUtils(context)))
            .build()
        // Local helper that builds a Gson-backed Retrofit service on the REST base URL with the
        // shared client.
        fun <T> service(type: Class<T>) = Retrofit.Builder().baseUrl(Server.PROD.restUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
        graphQl = GraphQlServiceRetrofit(
            Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java)
        )
        // Signs in the way the app does: sendCode returns a session token and verification code,
        // and signIn exchanges them for tokens; checkNotNull fails setUp if either step comes back
        // empty.
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        // Main-thread queries are allowed because the test reads the DAO directly from runBlocking
        // on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Every call on this settings provider throws with the method's name, so the test fails if
        // either flow touches settings.
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IpayouSettingsProvider::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as IpayouSettingsProvider
        api = ApiIpayouServiceRetrofit(
            service(ApiIpayou::class.java), IpayouProfileProviderImpl(db.ipayouProfileDao, PrefUserInfo), settings,
            IpayouTransactionProviderImpl(db.ipayouTransactionDao), IpayouFundingSourceProviderImpl(db.ipayouFundingSourceDao),
            PrefUserInfo, object : UpdatesResponseSaver {
                // Discards socket updates; these tests need nothing from them.
                override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
            }, UriHelper(context), ContentResolverHelper(context)
        )
        // Starts each test with no held transaction, since PrefDeferredTransaction is backed by
        // preferences rather than by one interactor.
        interactor().clearDeferredTransaction()
    }

    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    /**
     * The backend first accepts the purchase token, and only then is the subscription bought with
     * that same token.
     */
    private fun subscribe() = runBlocking {
        backend.acceptPurchase("play-token-1")
        graphQl.purchaseSubscription(GraphQlMutation.purchaseSubscription(PurchaseSubscriptionRequest(null, "GPA.1", "play-token-1")))
    }

    /**
     * Held request to send 25.5 from funding source fs-1 to relative-bob, with "Bob" as the
     * display name later shown on the success screen.
     */
    private val sendMoney = DeferredSendMoneyRequest("relative-bob", "Bob", IpayouSendMoneyRequest("fs-1", 25.5, "school trip"))

    @Test
    fun `the emailed code sends the held money once, and the wallet shows the success screen`() = runBlocking {
        subscribe()
        interactor().setDeferredTransaction(sendMoney)
        val otp = api.requestOtp().await()
        interactor().setOtpResponse(otp)

        // the user leaves the app for the email: the transaction and the OTP answer are kept
        val held = interactor()
        assertEquals(sendMoney, held.getDeferredTransaction())
        assertEquals(otp, held.getOtpResponse())
        // sentOtpCode looks up the code the backend issued for this mfaToken, the one a user would
        // read from the email.
        val finish = held.confirmOtp(backend.sentOtpCode(otp.mfaToken!!)!!, otp.mfaToken!!)

        // single() also proves the money was sent exactly once.
        val sent = backend.ipayouTransactions().single()
        assertEquals(listOf("relative-bob", 25.5, "school trip"), listOf(sent["to"].asString, sent["amount"].asDouble, sent["memo"].asString))
        // The sent transaction is also stored locally under the uuid the backend gave it.
        assertEquals(25.5, db.ipayouTransactionDao.getTransaction(sent["uuid"].asString)?.amount)
        assertEquals("success", (finish.screen as FragmentScreen).screenKey)
        // The amount arrives at the success screen as a Float, so 25.5 becomes 25.5f.
        assertEquals(listOf(IpayouSuccessParam(IpayouSuccessTypes.SEND_MONEY, 25.5f, "Bob")), successes)
        assertFalse(held.hasDeferredTransaction())
    }

    @Test
    fun `a wrong code keeps the transaction for another try, and without a subscription no code is sent`() = runBlocking {
        // Checked before subscribe(): without a subscription the OTP request itself throws, so no
        // code is ever issued.
        assertThrows(SubscriptionRequiredException::class.java) { runBlocking { api.requestOtp().await() } }

        subscribe()
        interactor().setDeferredTransaction(sendMoney)
        val otp = api.requestOtp().await()
        // A code other than the one issued fails with BadRequestException; the asserted error code
        // is taken as it stands.
        val wrong = assertThrows(BadRequestException::class.java) { runBlocking { interactor().confirmOtp("000000", otp.mfaToken!!) } }
        assertEquals(400161, wrong.code)
        // After the failure the request is still held and the backend has recorded nothing, so the
        // user can try again.
        assertTrue(interactor().hasDeferredTransaction())
        assertTrue(backend.ipayouTransactions().isEmpty())

        // Retrying with the issued code sends exactly one transaction.
        interactor().confirmOtp(backend.sentOtpCode(otp.mfaToken!!)!!, otp.mfaToken!!)
        assertEquals(1, backend.ipayouTransactions().size)
    }
}
