/*
 * Tests StartActivity's routing. Each test builds it from the launcher intent and reads the next
 * Activity it started from the application's shadow. A blank access token leads to LoginActivity,
 * a signed-in start to MainActivity, and call params in the launch intent to the call screen that
 * CallsStarterImpl names. The first and third tests set the token in PrefUserInfo directly.
 */
package com.ixmero.android.start

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmero.androidapp.R
import com.ixmero.stubs.backend.BackendStandIn
import com.ixmero.data.utils.Server
import com.ixmero.android.AppApp
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.starter.CallsStarterImpl
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.login.LoginActivity
import com.ixmero.main.activity.MainActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app starts from the manifest's launcher Activity and routes by login state. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    /**
     * The application Robolectric created from the manifest, used by both helpers.
     */
    private val app: AppApp = ApplicationProvider.getApplicationContext()

    /**
     * Builds StartActivity from the launcher intent, optionally with call params under
     * CallsStarter's extra key, and runs setup so its routing takes place.
     */
    private fun launch(extra: CallParams? = null): StartActivity {
        val pm = app.packageManager
        val launch = pm.getLaunchIntentForPackage(app.packageName)!!
        extra?.let { launch.putExtra(CallsStarter.EXTRA_CALL_PARAMS, it) }
        return Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
    }

    /**
     * The declared non-null return type makes this throw at once if StartActivity started nothing.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun loggedOutUserGoesToLogin() {
        // An empty token is the logged-out state.
        PrefUserInfo.accessToken = ""
        val activity = launch()

        // This also checks that the app built its dispatching injector.
        assertTrue(app.dispatchingAndroidInjector.get() != null)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // StartActivity finishes itself after routing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedInUserGoesToMain() {
        // use closes CallsBackend when the test ends.
        CallsBackend().use { server ->
            // the merged manifest's startup provider initialises WorkManager in the app; this build merges no manifests
            WorkManager.initialize(app, Configuration.Builder().build())
            // The returned StartActivity is not needed; only the intent it started is checked.
            launch()

            val started = nextStarted()
            assertEquals(MainActivity::class.java.name, started.component!!.className)
            // the main screen is injected from the app graph and shows the five tabs
            val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
            // The tab count shows that the full main layout was inflated, not just that the
            // Activity was created.
            assertEquals(5, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.size())
            // MainActivity accepted the intent and stays open.
            assertFalse(main.isFinishing)
            // while it is shown the app keeps its socket joined as the signed-in account
            CallsBackend.until { server.backend.joined("ann@example.org") }
        }
    }

    @Test
    fun loggedInUserLaunchedForACallGoesToTheCall() {
        // A non-empty token is enough for the call route.
        PrefUserInfo.accessToken = "token"
        // Only callId, the first argument, is checked below.
        launch(CallParams("c1", "conv1", "u2", null, true, "t", false, true))

        val started = nextStarted()
        // The call screen is compared by class name, since CallsStarterImpl names it as a string.
        assertEquals(CallsStarterImpl.CALL_ACTIVITY, started.component!!.className)
        // The params reach the call screen under the same extra key they arrived with.
        assertEquals("c1", started.getParcelableExtra<CallParams>(CallsStarter.EXTRA_CALL_PARAMS)!!.callId)
    }
}
