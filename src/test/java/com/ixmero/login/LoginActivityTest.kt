/*
 * Tests the login host activity on its own. LoginTestApp hands each created activity to an inject
 * lambda, and startLogin sets that lambda to fill the activity's router, navigator holder,
 * navigation and main starter with test objects. The navigation records every AuthParams it is
 * asked for and returns a screen with one fixed fragment; the main starter only records its
 * params. startLogin goes through LoginStarterImpl, checks the intent it started and builds the
 * activity from that intent, so the tests see exactly what the starter passes along.
 */
package com.ixmero.login

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.login.starter.LoginStarterImpl
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.loginapi.navigation.params.AuthParams
import com.ixmero.loginapi.navigation.params.ChangeEmailParams
import com.ixmero.loginapi.navigation.params.ChangePhoneParams
import com.ixmero.loginapi.navigation.params.LoginFeatureParams
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.loginapi.navigation.params.VerificationParams
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.mainapi.navigation.MainStarter
import com.ixmero.navigation.router.LoginRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = LoginTestApp::class)
class LoginActivityTest {

    private val app = ApplicationProvider.getApplicationContext<LoginTestApp>()
    /**
     * There is one Cicerone per test instance. The activity receives its router and navigator
     * holder, so the test can compare the router the activity exposes.
     */
    private val cicerone = Cicerone.create(LoginRouter())
    private val authOpened = mutableListOf<AuthParams>()
    private val mainStarted = mutableListOf<MainParams>()
    /**
     * The same instance is returned for every auth screen, so assertSame can find it in the
     * container.
     */
    private val authFragment = Fragment()

    /** Records what the host asks of the login navigation (the screens are not in the build yet). */
    private val navigate = object : LoginNavigate {
        override fun authScreen(params: AuthParams): Screen {
            authOpened += params
            return FragmentScreen("auth") { authFragment }
        }
        // Asking for any of these screens fails the test through error.
        override fun verificationScreen(params: VerificationParams): Screen = error("not opened")
        override fun tfaScreen(params: TfaParams): Screen = error("not opened")
        override fun changeEmailScreen(params: ChangeEmailParams): Screen = error("not opened")
        override fun changePhoneScreen(params: ChangePhoneParams): Screen = error("not opened")
    }

    private fun startLogin(params: LoginFeatureParams): LoginActivity {
        // Set before the starter runs, so it is in place when the activity is created and asks the
        // application to inject it.
        app.inject = {
            (it as LoginActivity).apply {
                loginRouter = cicerone.router
                navigatorHolder = cicerone.getNavigatorHolder()
                loginNavigate = navigate
                mainStarter = object : MainStarter {
                    override fun start(activityContext: Context, params: MainParams, internalDeepLinkExtras: Bundle?) {
                        mainStarted += params
                    }
                }
            }
        }
        LoginStarterImpl().startFeature(app, params)
        // The starter only starts an activity. Robolectric records that intent, and it is replayed
        // here to build the real activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also {
            // Idling lets any posted fragment work finish before the test reads the container.
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun `the starter opens the login host on the auth screen with the start message and intro flag`() {
        val activity = startLogin(LoginFeatureParams("Your session has expired", showIntro = false))

        // The start message and the intro flag reach AuthParams unchanged, and the auth screen is
        // opened exactly once.
        assertEquals(listOf(AuthParams(showIntro = false, message = "Your session has expired")), authOpened)
        assertSame(authFragment, activity.supportFragmentManager.findFragmentById(R.id.container))
        assertSame(cicerone.router, activity.getRouter())
    }

    @Test
    fun `back on the first screen leaves the login, and a finished login replaces it with main`() {
        val activity = startLogin(LoginFeatureParams())
        // Default LoginFeatureParams give showIntro = true and no message.
        assertEquals(listOf(AuthParams(showIntro = true, message = null)), authOpened)

        // openMain hands the params to the main starter and finishes the login activity.
        activity.openMain(MainParams(MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN))
        assertEquals(listOf(MainParams(MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN)), mainStarted)
        assertTrue(activity.isFinishing)

        // A fresh activity is needed because the first one is already finishing; back pressed on
        // its first screen finishes it too.
        val second = startLogin(LoginFeatureParams())
        second.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(second.isFinishing)
    }
}
