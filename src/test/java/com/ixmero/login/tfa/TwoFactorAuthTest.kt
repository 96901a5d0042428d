package com.ixmero.login.tfa

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.data.api.ApiTfaService
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.responses.tfa.LoginWithTfaResponse
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.api.responses.tfa.VerifyCodeResponse
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.login.LoginActivity
import com.ixmero.login.LoginTestApp
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentTfaTabEnterBinding
import com.ixmero.login.databinding.FragmentTfaTabSendBinding
import com.ixmero.login.idleUntil
import com.ixmero.login.navigation.LoginNavigateImpl
import com.ixmero.login.starter.LoginStarterImpl
import com.ixmero.login.tfa.entercode.TfaEnterCodeFragment
import com.ixmero.login.tfa.mvp.TwoFactorAuthPresenter
import com.ixmero.login.tfa.sendcode.TfaSendCodeFragment
import com.ixmero.login.usecase.TfaInteractorImpl
import com.ixmero.loginapi.navigation.params.LoginFeatureParams
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.mainapi.navigation.MainStarter
import com.ixmero.navigation.router.LoginRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Sign-in with a second factor: the code is sent, entered, and the server's refusals are told apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginTestApp::class)
class TwoFactorAuthTest {

    private val app = ApplicationProvider.getApplicationContext<LoginTestApp>()
    private val mainStarted = mutableListOf<MainParams>()

    /** The REST two-factor service: a code per sent token; a wrong code is 400161, a blocked account 403003. */
    private val codes = mutableMapOf<String, String>()
    private var blocked = false
    private val service = object : ApiTfaService {
        override suspend fun sendCode(request: SendCodeRequest, chainToken: String?, mfaToken: String?): SendCodeResponse {
            val token = "mfa-${codes.size + 1}"
            codes[token] = (123456 + codes.size).toString()
            return SendCodeResponse(token)
        }
        override suspend fun loginWithTfa(xAppcloseMfaToken: String, xAppcloseMfaCode: String): LoginWithTfaResponse {
            if (blocked) throw ApiException("Forbidden", 403003)
            if (codes[xAppcloseMfaToken] != xAppcloseMfaCode) throw ApiException("Wrong code", 400161)
            return LoginWithTfaResponse("access", "refresh")
        }
        override suspend fun deleteAccount(request: DeleteAccountRequest, xAppcloseMfaToken: String, xAppcloseMfaCode: String) = error("not sent")
        override suspend fun disableTfa(xAppcloseMfaToken: String, xAppcloseMfaCode: String): UpdatesResponse = error("not sent")
        override suspend fun enableTfa(xAppcloseMfaToken: String, xAppcloseMfaCode: String): UpdatesResponse = error("not sent")
        override suspend fun verifyCurrent(xAppcloseMfaToken: String, xAppcloseMfaCode: String): VerifyCodeResponse = error("not sent")
        override suspend fun changeEmail(xAppcloseMfaToken: String, xAppcloseMfaCode: String, xVerificationChainToken: String?): UpdatesResponse = error("not sent")
        override suspend fun changePhone(xAppcloseMfaToken: String, xAppcloseMfaCode: String, xVerificationChainToken: String?): UpdatesResponse = error("not sent")
        override suspend fun verifyEmail(xAppcloseMfaToken: String, xAppcloseMfaCode: String, xVerificationChainToken: String?): VerifyCodeResponse = error("not sent")
        override suspend fun verifyPhone(xAppcloseMfaToken: String, xAppcloseMfaCode: String): VerifyCodeResponse = error("not sent")
        override suspend fun changeBackupEmail(xAppcloseMfaToken: String, xAppcloseMfaCode: String): UpdatesResponse = error("not sent")
        override suspend fun verifyBackupEmail(xAppcloseMfaToken: String, xAppcloseMfaCode: String, xVerificationChainToken: String?): VerifyCodeResponse = error("not sent")
    }

    private lateinit var activity: LoginActivity

    private val backend = com.ixmero.login.LoginBackend()

    @org.junit.After
    fun closeBackend() = backend.close()

    @Before
    fun setUp() {
        val cicerone = Cicerone.create(LoginRouter())
        app.inject = {
            when (it) {
                is LoginActivity -> {
                    it.loginRouter = cicerone.router
                    it.navigatorHolder = cicerone.getNavigatorHolder()
                    it.loginNavigate = LoginNavigateImpl()
                    it.mainStarter = object : MainStarter {
                        override fun start(activityContext: Context, params: MainParams, internalDeepLinkExtras: Bundle?) {
                            mainStarted += params
                        }
                    }
                }
                is com.ixmero.login.auth.AuthFragment -> it.presenter = backend.authPresenter(it, LoginNavigateImpl())
                is TwoFactorAuthFragment -> it.presenter =
                    TwoFactorAuthPresenter(TfaInteractorImpl(service), ResourceUtilsImpl(app), PrefNotCleanOnLogout)
            }
        }
        LoginStarterImpl().startFeature(app, LoginFeatureParams(showIntro = false))
        activity = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        activity.getRouter().navigateTo(LoginNavigateImpl().tfaScreen(TfaParams("+15551234567", TfaParams.Mode.LOGIN_WITH_TFA)))
        ShadowLooper.idleMainLooper()
    }

    private inline fun <reified T> page(): T = (activity.supportFragmentManager.findFragmentById(R.id.container) as TwoFactorAuthFragment)
        .childFragmentManager.fragments.filterIsInstance<T>().first()

    private fun enterCode(code: String): FragmentTfaTabEnterBinding {
        val enter = FragmentTfaTabEnterBinding.bind(page<TfaEnterCodeFragment>().requireView())
        enter.codeInput.setText(code)
        enter.submitButton.performClick()
        return enter
    }

    @Test
    fun `a wrong code is told under the code, a blocked account gets the forbidden error, the right code opens main`() {
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is TwoFactorPhoneAuthFragment)
        val send = FragmentTfaTabSendBinding.bind(page<TfaSendCodeFragment>().requireView())
        assertEquals(app.getString(R.string.login_tfa_send_phone, "+15551234567"), send.primaryText.text.toString())
        send.sendButton.performClick()
        idleUntil { codes.isNotEmpty() && activity.supportFragmentManager.fragments.isNotEmpty() }
        idleUntil { runCatching { page<TfaEnterCodeFragment>().view }.getOrNull() != null }

        val enter = enterCode("000000")
        idleUntil { enter.infoText9.text.isNotEmpty() }
        assertEquals(app.getString(R.string.login_wrong_code), enter.infoText9.text.toString())

        blocked = true
        enterCode(codes.getValue("mfa-1"))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.login_tfa_forbidden),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(mainStarted.isEmpty())

        blocked = false
        enterCode(codes.getValue("mfa-1"))
        idleUntil { mainStarted.isNotEmpty() }
        assertEquals(listOf(MainParams(MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN)), mainStarted)
        assertTrue(activity.isFinishing)
    }
}
