package com.ixmero.login.verification

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.LoginActivity
import com.ixmero.login.LoginBackend
import com.ixmero.login.LoginTestApp
import com.ixmero.login.R
import com.ixmero.login.auth.AuthFragment
import com.ixmero.login.auth.di.AuthModule
import com.ixmero.login.auth.mvp.AuthPresenter
import com.ixmero.login.databinding.FragmentAuthBinding
import com.ixmero.login.databinding.FragmentVerificationBinding
import com.ixmero.login.idleUntil
import com.ixmero.login.navigation.LoginNavigateImpl
import com.ixmero.login.starter.LoginStarterImpl
import com.ixmero.login.verification.mvp.VerificationPresenter
import com.ixmero.loginapi.navigation.params.LoginFeatureParams
import com.ixmero.loginapi.navigation.params.VerificationParams
import kotlinx.coroutines.runBlocking
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.mainapi.navigation.MainStarter
import com.ixmero.navigation.router.LoginRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The code step of the login, reached from the email step through the app's login navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginTestApp::class)
class VerificationFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<LoginTestApp>()
    private lateinit var backend: LoginBackend
    private val mainStarted = mutableListOf<MainParams>()

    @Before
    fun setUp() {
        backend = LoginBackend()
        PrefUserInfo.sessionToken = ""
        PrefUserInfo.accessToken = ""
        val cicerone = Cicerone.create(LoginRouter())
        val navigate = LoginNavigateImpl()
        app.inject = {
            when (it) {
                is LoginActivity -> {
                    it.loginRouter = cicerone.router
                    it.navigatorHolder = cicerone.getNavigatorHolder()
                    it.loginNavigate = navigate
                    it.mainStarter = object : MainStarter {
                        override fun start(activityContext: Context, params: MainParams, internalDeepLinkExtras: Bundle?) {
                            mainStarted += params
                        }
                    }
                }
                is AuthFragment -> it.presenter = AuthPresenter(
                    AuthModule().provideParams(it), PrefUserInfo, PrefFirstActions, backend.service, navigate, PrefNotCleanOnLogout,
                )
                is VerificationFragment -> it.presenter = VerificationPresenter(
                    backend.service, ResourceUtilsImpl(app), PrefUserInfo, VerificationModule().provideParams(it), PrefNotCleanOnLogout,
                )
            }
        }
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `the code sent to the email signs in and the login hands over to main`() {
        LoginStarterImpl().startFeature(app, LoginFeatureParams(showIntro = false))
        val activity = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        val auth = FragmentAuthBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        auth.emailInput.setText("ann@example.org")
        auth.fabButton.performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is VerificationFragment }

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as VerificationFragment
        val binding = FragmentVerificationBinding.bind(fragment.requireView())
        idleUntil { binding.infoText8.text.contains("ann@example.org") }
        val code = backend.mailbox.getValue("ann@example.org")
        binding.codeInput.setText(code.take(5))
        assertFalse(binding.actionButton.isEnabled)
        binding.codeInput.setText(code)
        assertTrue(binding.actionButton.isEnabled)
        binding.actionButton.performClick()

        idleUntil { mainStarted.isNotEmpty() }
        assertEquals(listOf(MainParams(MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN)), mainStarted)
        assertTrue(PrefUserInfo.accessToken.isNotEmpty())
        assertEquals("", PrefNotCleanOnLogout.lastLoginEmail)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a code that came with the link is submitted at once, and a used one shows the error and keeps the login open`() {
        val sent = runBlocking { backend.service.sendCode("kim@example.org") }
        PrefUserInfo.sessionToken = sent.sessionToken!!
        runBlocking { backend.interactor.signIn(sent.sessionToken!!, sent.verificationCode!!) }
        LoginStarterImpl().startFeature(app, LoginFeatureParams(showIntro = false))
        val activity = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        activity.getRouter().navigateTo(LoginNavigateImpl().verificationScreen(VerificationParams("kim@example.org", sent.verificationCode)))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val binding = FragmentVerificationBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        assertEquals(sent.verificationCode, binding.codeInput.text.toString())
        assertTrue(mainStarted.isEmpty())
        assertEquals("", PrefUserInfo.accessToken)
        assertFalse(activity.isFinishing)
    }
}
