/*
 * Starts ReminderActivity from the intent that ReminderActivity.createIntent builds out of
 * ReminderAlarmParams. It checks that both texts reach their views, that the time view mentions
 * the year, and that clicking R.id.d finishes the activity.
 */
package com.ixmero.events

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixmero.events.reminders.activity.ReminderActivity
import com.ixmero.eventsapi.navigation.params.ReminderAlarmParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = EventsTestApp::class)
class ReminderActivityTest {

    @Test
    fun alarmShowsTheReminderAndDismisses() {
        val intent = ReminderActivity.createIntent(
            ApplicationProvider.getApplicationContext(),
            ReminderAlarmParams("Pick up Anna", "School gate", Instant.parse("2030-05-01T15:30:00Z"))
        )
        val controller = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup()
        val activity = controller.get()

        assertEquals("Pick up Anna", activity.findViewById<TextView>(R.id.t0).text.toString())
        assertEquals("School gate", activity.findViewById<TextView>(R.id.v0).text.toString())
        // 15:30 UTC on 1 May falls in 2030 in any zone, so the year check holds whatever zone
        // formats the time.
        assertTrue(activity.findViewById<TextView>(R.id.u0).text.contains("2030"))

        activity.findViewById<android.view.View>(R.id.d).performClick()
        assertTrue(activity.isFinishing)
    }
}
