package com.ixmero.android.start

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.calls.starter.CallsStarterImpl
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.login.LoginActivity
import com.ixmero.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app starts from the manifest's launcher Activity and routes by login state. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    private val app: AppApp = ApplicationProvider.getApplicationContext()

    private fun launch(extra: CallParams? = null): StartActivity {
        val pm = app.packageManager
        val launch = pm.getLaunchIntentForPackage(app.packageName)!!
        extra?.let { launch.putExtra(CallsStarter.EXTRA_CALL_PARAMS, it) }
        return Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun loggedOutUserGoesToLogin() {
        PrefUserInfo.accessToken = ""
        val activity = launch()

        assertTrue(app.dispatchingAndroidInjector.get() != null)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedInUserGoesToMain() {
        PrefUserInfo.accessToken = "token"
        launch()

        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun loggedInUserLaunchedForACallGoesToTheCall() {
        PrefUserInfo.accessToken = "token"
        launch(CallParams("c1", "conv1", "u2", null, true, "t", false, true))

        val started = nextStarted()
        assertEquals(CallsStarterImpl.CALL_ACTIVITY, started.component!!.className)
        assertEquals("c1", started.getParcelableExtra<CallParams>(CallsStarter.EXTRA_CALL_PARAMS)!!.callId)
    }
}
