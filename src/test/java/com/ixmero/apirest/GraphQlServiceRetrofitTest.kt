/*
 * Exercises GraphQlServiceRetrofit against a freshly started local backend, using a plain
 * OkHttpClient with no header interceptor, so no call here carries an access token. The first test
 * walks the one-time-code sign-in: a wrong code and a reused code both yield no tokens, while the
 * right code yields tokens exactly once. The second test updates the tone-meter settings of a chat
 * and checks that a later query sees the change.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.graphql.GraphQlQuery
import com.ixmero.data.api.requests.graphql.GetToneRequest
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Sign-in with a one-time code and GraphQL queries, sent through GraphQlServiceRetrofit to the stand-in. */
class GraphQlServiceRetrofitTest {
    private lateinit var backend: BackendStandIn
    private lateinit var service: GraphQlServiceRetrofit

    @Before
    fun setUp() {
        backend = BackendStandIn().start()
        // Set before the builder below reads AppCloseUrl.getServer().graphQlUrl, so the requests
        // reach the backend started on the line above.
        Server.PROD.baseUrl = backend.baseUrl
        val api = Retrofit.Builder()
            .baseUrl(AppCloseUrl.getServer().graphQlUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiGraphQl::class.java)
        service = GraphQlServiceRetrofit(api)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun signInWithTheSentCodeGivesTokensOnceAndAWrongCodeGivesNone() = runBlocking {
        val sent = service.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode
        val session = checkNotNull(sent?.sessionToken)
        val code = checkNotNull(sent?.verificationCode)
        assertEquals("ann@example.org", sent?.email)

        // Picks a code that always differs from the real one: if the sent code is 123456 it sends
        // 654321, and otherwise it sends 123456.
        val wrong = service.signIn(GraphQlMutation.signIn(SignInInputRequest(session, if (code == "123456") "654321" else "123456")))
        assertNull(wrong.data?.accountTokensResponse)

        val tokens = service.signIn(GraphQlMutation.signIn(SignInInputRequest(session, code))).data?.accountTokensResponse
        assertNotNull(tokens?.accessToken)
        // Each test starts a new backend in setUp, so this address signs in here for the first
        // time.
        assertTrue(tokens!!.justSignedUp)

        // Repeats the exact successful pair of session and code; getting no tokens shows that a
        // code works only once.
        val reused = service.signIn(GraphQlMutation.signIn(SignInInputRequest(session, code)))
        assertNull(reused.data?.accountTokensResponse)
    }

    @Test
    fun toneMeterSettingsAreReadBackAsUpdated() = runBlocking {
        val before = service.getToneMeterSettings(GraphQlQuery.getToneMeterSettings(GetToneRequest("chat-1")))
        // Checks the starting value, so the later read of true can only come from the update.
        assertEquals(false, before.data?.settings?.autoCheck)

        service.updateToneMeterSettings(GraphQlMutation.updateToneMeterSettings(UpdateToneMeterSettingsRequest(autoCheck = true, chatId = "chat-1")))

        val after = service.getToneMeterSettings(GraphQlQuery.getToneMeterSettings(GetToneRequest("chat-1")))
        assertEquals(true, after.data?.settings?.autoCheck)
        assertEquals("chat-1", after.data?.settings?.chatId)
    }
}
