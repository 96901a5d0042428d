/*
 * Signs a user in over GraphQL against a locally started backend, then drives
 * AppCloseRestServiceRetrofit through Retrofit with an OkHttp client that carries
 * MainHeaderInterceptor. setUp has a required order. Kotpref is initialised before PrefUserInfo is
 * written. The backend is started and its URL placed in Server.PROD before any Retrofit base URL
 * is read. The access token is stored before the REST service is used. One test writes legal info
 * for a family and reads it back, and the other clears the token and expects the backend to
 * refuse.
 */
package com.ixmero.apirest

import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.requests.profile.LegalInfoRequest
import com.ixmero.data.api.responses.profile.CourtInfoData
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** REST through AppCloseRestServiceRetrofit against the stand-in, as the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AppCloseRestServiceRetrofitTest {
    private lateinit var backend: BackendStandIn
    private lateinit var service: AppCloseRestServiceRetrofit

    @Before
    fun setUp() {
        Kotpref.init(ApplicationProvider.getApplicationContext())
        backend = BackendStandIn().start()
        // Must come before the Retrofit builders below, because they read their base URL from
        // AppCloseUrl.getServer() at the moment each builder runs.
        Server.PROD.baseUrl = backend.baseUrl
        val client = OkHttpClient.Builder()
            .addInterceptor(MainHeaderInterceptor(ApplicationProvider.getApplicationContext(), PrefUserInfo))
            .build()
        // Local helper that builds a separate Retrofit for each API interface. Every one shares
        // the one client and the REST base URL, so the GraphQL API here is also created from the
        // REST URL.
        fun <T> api(type: Class<T>) = Retrofit.Builder().baseUrl(AppCloseUrl.getServer().restUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
        val graphQl = GraphQlServiceRetrofit(api(ApiGraphQl::class.java))
        // Sign-in has two steps: sendCode returns a session token and a verification code, and
        // signIn trades them for tokens. checkNotNull makes setUp fail at once if either step
        // returns no data.
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        // The saver ignores whatever it is given, so nothing from these REST calls is persisted.
        service = AppCloseRestServiceRetrofit(api(ApiAppClose::class.java), object : UpdatesResponseSaver {
            override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
        })
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun legalInfoWrittenForAFamilyIsReadBack() = runBlocking {
        val court = CourtInfoData("C-42", "US", null, "CA", "Judge Roe", "Alameda", "Superior Court")
        service.updateLegalInfo(
            familyUuid = "family-1",
            updateLegalInfoRequest = LegalInfoRequest("family-1", true, Parent.HowType.COURT, null, court)
        ).await()

        // Reads with the same family id that the write above used, so the read must return exactly
        // what that call stored.
        val read = service.getLegalInfoByFamily("family-1").await()

        assertEquals(true, read.courtOrdered)
        assertEquals(court, read.courtInfo)
    }

    @Test(expected = HttpException::class)
    fun withoutTheAccessTokenTheBackendRefuses(): Unit = runBlocking {
        // The service and client stay the same as in the other test, so only the emptied token
        // separates this request from a successful one. Retrofit raises HttpException for a
        // non-2xx answer.
        PrefUserInfo.accessToken = ""
        service.getLegalInfoByFamily("family-1").await()
    }
}
