package com.ixmero.login.usecase

import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Passwordless sign-in through LoginInteractorImpl and the GraphQL service, against the backend stand-in. */
class LoginInteractorImplTest {
    private lateinit var backend: BackendStandIn
    private lateinit var interactor: LoginInteractorImpl

    @Before
    fun setUp() {
        backend = BackendStandIn().start()
        Server.PROD.baseUrl = backend.baseUrl
        val api = Retrofit.Builder()
            .baseUrl(AppCloseUrl.getServer().graphQlUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiGraphQl::class.java)
        interactor = LoginInteractorImpl(GraphQlServiceRetrofit(api))
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `the code sent to an email signs in, first as a new account and then as the known one`() = runBlocking {
        val first = interactor.sendCode("ann@example.org")
        assertEquals("ann@example.org", first.email)
        val tokens = interactor.signIn(first.sessionToken!!, first.verificationCode!!)
        assertTrue(tokens.accessToken!!.isNotEmpty())
        assertTrue(tokens.justSignedUp)

        val again = interactor.sendCode("ann@example.org")
        assertFalse(interactor.signIn(again.sessionToken!!, again.verificationCode!!).justSignedUp)
    }

    @Test
    fun `a wrong or already used code does not sign in`() = runBlocking {
        val sent = interactor.sendCode("bob@example.org")
        val wrong = if (sent.verificationCode == "123456") "654321" else "123456"
        assertSignInFails(sent.sessionToken!!, wrong)

        interactor.signIn(sent.sessionToken!!, sent.verificationCode!!)
        assertSignInFails(sent.sessionToken!!, sent.verificationCode!!)
    }

    private suspend fun assertSignInFails(session: String, code: String) {
        try {
            interactor.signIn(session, code)
            fail("signed in with $code")
        } catch (expected: ApiException) {
        }
    }
}
