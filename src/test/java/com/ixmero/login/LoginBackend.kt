package com.ixmero.login

import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.api.ApiLoginService
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.login.ConfirmRequest
import com.ixmero.data.api.responses.account.CloseAccountTextsResponse
import com.ixmero.data.entity.account.Account
import com.ixmero.data.utils.Server
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.auth.AuthFragment
import com.ixmero.login.auth.di.AuthModule
import com.ixmero.login.auth.mvp.AuthPresenter
import com.ixmero.login.usecase.LoginInteractorImpl
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend stand-in and the app's GraphQL sign-in (LoginInteractorImpl) behind the
 * ApiLoginService the login presenters call; the account calls the login screens never make fail.
 */
class LoginBackend : AutoCloseable {
    val standIn = BackendStandIn().start()
    val interactor: LoginInteractorImpl

    init {
        Server.PROD.baseUrl = standIn.baseUrl
        val api = Retrofit.Builder()
            .baseUrl(AppCloseUrl.getServer().graphQlUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiGraphQl::class.java)
        interactor = LoginInteractorImpl(GraphQlServiceRetrofit(api))
    }

    /** The last code each email received. */
    val mailbox = mutableMapOf<String, String>()

    val service = object : ApiLoginService {
        override suspend fun sendCode(email: String) =
            interactor.sendCode(email).also { mailbox[email] = it.verificationCode.orEmpty() }
        override suspend fun signIn(sessionToken: String, code: String) = interactor.signIn(sessionToken, code)
        override fun phoneEmailVerify(request: ConfirmRequest): Deferred<Account?> = error("not a login call")
        override fun deleteAccount(request: DeleteAccountRequest, headers: Map<String, String>): Deferred<Unit> = error("not a login call")
        override suspend fun getCloseAccountTexts(courtOrdered: Boolean?, step: Int): CloseAccountTextsResponse = error("not a login call")
        override fun loadActivities(type: String, objectUuid: String, from: Long?, to: Long?): Deferred<Unit> = error("not a login call")
    }

    /** The email step's presenter on this backend, as its fragment's injection builds it. */
    fun authPresenter(fragment: AuthFragment, navigate: LoginNavigate) = AuthPresenter(
        AuthModule().provideParams(fragment), PrefUserInfo, PrefFirstActions, service, navigate, PrefNotCleanOnLogout,
    )

    override fun close() = standIn.close()
}

/** Lets the main looper run until [done] holds (the requests answer on OkHttp's threads). */
fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
    ShadowLooper.idleMainLooper()
}
