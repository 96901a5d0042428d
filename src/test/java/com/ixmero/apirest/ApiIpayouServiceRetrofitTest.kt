/*
 * Checks that ApiIpayouServiceRetrofit's account call fails with SubscriptionRequiredException and
 * code 402000 for a signed-in user without a subscription. It builds one OkHttp client with the
 * app's header and error interceptors and points it at BackendStandIn. It signs in through the
 * GraphQL send-code and sign-in mutations to get an access token. The service's stores fail on any
 * use, so the failure has to come from the HTTP error path alone.
 */
package com.ixmero.apirest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.api.ApiIpayou
import com.ixmero.apirest.interceptor.ErrorInterceptor
import com.ixmero.apirest.interceptor.errorCodesHandler
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.api.exception.SubscriptionRequiredException
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.data.utils.Server
import com.ixmero.data.utils.contentresolver.ContentResolverHelper
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.stubs.backend.BackendStandIn
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Payments through ApiIpayouServiceRetrofit: the app's client (ErrorInterceptor) against the stand-in, as a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ApiIpayouServiceRetrofitTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The server is started for each test instance and closed in tearDown.
     */
    private val backend = BackendStandIn().start()

    @After
    fun tearDown() = backend.close()

    /** A store the failed call must not reach: any call fails the test. */
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw AssertionError("${T::class.java.simpleName}.${m.name} called")
        } as T

    @Test
    fun withoutASubscriptionTheAccountCallFailsWithTheSubscriptionPrompt() {
        // Kotpref must be initialised before PrefUserInfo is read or written, here or by the
        // interceptors.
        Kotpref.init(context)
        // Points PROD at the local backend before the Retrofit base url is read from it.
        Server.PROD.baseUrl = backend.baseUrl
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Robolectric's active network is given the internet capability, so the device reports
        // being online to any code that checks it.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        // MainHeaderInterceptor is added first and so is outermost; ErrorInterceptor sits nearer
        // the network and sees each response before it.
        val client = OkHttpClient.Builder()
            .addInterceptor(MainHeaderInterceptor(context, PrefUserInfo))
            .addInterceptor(ErrorInterceptor(errorCodesHandler(context), ConnectionUtils(context)))
            .build()
        // One client serves both Retrofit APIs, so the GraphQL sign-in also passes through both
        // interceptors.
        fun <T> api(type: Class<T>) = Retrofit.Builder().baseUrl(Server.PROD.restUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
        runBlocking {
            val graphQl = GraphQlServiceRetrofit(api(ApiGraphQl::class.java))
            // send-code returns a session token together with the verification code, and sign-in
            // takes both back in exchange for tokens.
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            // The stored access token is what makes the later account call a signed-in one.
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        // Each untouched() is typed by inference from its constructor parameter, so any use of
        // those stores throws AssertionError and fails the test.
        val service = ApiIpayouServiceRetrofit(
            api(ApiIpayou::class.java), untouched(), untouched(), untouched(), untouched(), PrefUserInfo, untouched(),
            UriHelper(context), ContentResolverHelper(context)
        )

        // Retrofit's suspend call runs through OkHttp's asynchronous path, which passes only IOExceptions on as they are.
        val refused = assertThrows(SubscriptionRequiredException::class.java) {
            // The failure raised inside runBlocking propagates out to assertThrows.
            runBlocking { service.getOrCreateAccount().await() }
        }
        // The exception must carry exactly this error code.
        assertEquals(402000, refused.code)
    }
}
