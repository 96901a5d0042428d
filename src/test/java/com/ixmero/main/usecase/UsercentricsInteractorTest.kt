/*
 * Signs in against a started BackendStandIn through real Retrofit and OkHttp clients. It then
 * checks that UsercentricsInteractorImpl keeps consent required until a tracked controller id
 * exists. The order matters. First the server address is rewritten, then a code is sent. Next
 * comes the sign-in with the returned session token and code. Then the access token is stored in
 * PrefUserInfo, the object MainHeaderInterceptor was given. Only after that are consent calls
 * made.
 */
package com.ixmero.main.usecase

import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.apirest.ApiUsercentricsServiceRetrofit
import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.requests.usercentrics.TrackControllerIdRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.mainapi.usecase.UsercentricsSettingsData
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The profile screens' consent: what is tracked for the signed-in user decides whether consent is still a must. */
@RunWith(RobolectricTestRunner::class)
class UsercentricsInteractorTest {

    @Test
    fun aTrackedControllerIdEndsTheMustConsentAndASettingWithoutOneKeepsIt() = BackendStandIn().start().use { backend ->
        Kotpref.init(ApplicationProvider.getApplicationContext())
        Server.PROD.baseUrl = backend.baseUrl
        val client = OkHttpClient.Builder()
            .addInterceptor(MainHeaderInterceptor(ApplicationProvider.getApplicationContext(), PrefUserInfo)).build()
        // Builds one Retrofit per API type, all sharing one client and so the same header
        // interceptor.
        fun <T> api(type: Class<T>) = Retrofit.Builder().baseUrl(AppCloseUrl.getServer().restUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
        val graphQl = GraphQlServiceRetrofit(api(ApiGraphQl::class.java))
        val consent = UsercentricsInteractorImpl(ApiUsercentricsServiceRetrofit(api(ApiAppClose::class.java)))
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)

            // An empty controller id for settings S-1 leaves consent required. The later call with
            // C-9 for the same settings clears it.
            consent.trackControllerId(TrackControllerIdRequest("", "2026-12-16T08:00:00Z", "S-1")).await()
            assertEquals(UsercentricsSettingsData("S-1", isMustConsent = true), consent.getSettingsData())

            consent.trackControllerId(TrackControllerIdRequest("C-9", "2026-12-16T08:05:00Z", "S-1")).await()
            assertEquals(UsercentricsSettingsData("S-1", isMustConsent = false), consent.getSettingsData())
        }
    }
}
