/*
 * Walks the app lock through one session: MainActivity started from the launch intent without a
 * PIN, a PIN set on LockActivity, then the PIN asked for when the main screen resumes while the
 * lock is required. Each screen is built from the intent the previous one started, popped from the
 * shadow application, and the stored PIN is cleared after the test.
 */
package com.ixmero.circles.lock

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ixmero.android.AppApp
import com.ixmero.android.start.StartActivity
import com.ixmero.calls.CallsBackend
import com.ixmero.circles.R
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app lock: a PIN set on the lock screen, then asked for when the signed-in app comes back. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    private val app: AppApp = ApplicationProvider.getApplicationContext()

    @After
    fun clearPin() = PrefUserOptions.clear()

    /**
     * Pops the next activity intent started in the app, or returns null when none was started.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Sets the whole PIN at once, then drains the main looper so the lock screen has reacted
     * before its labels are read.
     */
    private fun View.type(pin: String) {
        findViewById<EditText>(R.id.l0).setText(pin)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `a PIN typed twice alike is kept, and back in the app only the right PIN opens the main screen`() = CallsBackend().use {
        WorkManager.initialize(app, Configuration.Builder().build())
        // The launcher intent runs StartActivity, and the intent it starts is used to build
        // MainActivity.
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup()
        // no PIN kept: the main screen opens without the lock
        assertNull(nextStarted())

        main.get().lockStarter.start(main.get())
        val setting = Robolectric.buildActivity(LockActivity::class.java, nextStarted()).setup().get()
        val pad = setting.findViewById<View>(android.R.id.content)
        assertEquals(setting.getString(R.string.lock_set_pin), pad.text(R.id.Y5))
        pad.type("1234")
        assertEquals(setting.getString(R.string.lock_confirm_pin), pad.text(R.id.Y5))
        pad.type("1235")
        assertEquals(setting.getString(R.string.lock_pins_differ), pad.text(R.id.m7))
        // After a mismatch, entry starts over, so the PIN has to be typed twice again before it is
        // kept.
        pad.type("1234")
        pad.type("1234")
        assertTrue(setting.isFinishing && PrefUserOptions.hasPin())

        // the app was left: coming back to the main screen asks for the PIN
        app.applicationLifecycle.lockScreenRequired = true
        // With lockScreenRequired set, pausing and resuming the main screen starts LockActivity
        // again, this time asking for the stored PIN.
        main.pause().resume()
        val unlocking = Robolectric.buildActivity(LockActivity::class.java, nextStarted()).setup().get()
        val lock = unlocking.findViewById<View>(android.R.id.content)
        assertEquals(unlocking.getString(R.string.lock_enter_pin), lock.text(R.id.Y5))
        lock.type("4321")
        assertEquals(unlocking.getString(R.string.lock_wrong_pin), lock.text(R.id.m7))
        assertFalse(unlocking.isFinishing)
        // Only the right PIN finishes the lock screen and clears lockScreenRequired.
        lock.type("1234")
        assertTrue(unlocking.isFinishing)
        assertFalse(app.applicationLifecycle.lockScreenRequired)
    }
}
