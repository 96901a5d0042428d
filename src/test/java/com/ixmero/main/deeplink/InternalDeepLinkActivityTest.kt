/*
 * Drives InternalDeepLinkActivity under Robolectric with intents built by DeepLinkHelperImpl, then
 * checks what it starts and that it finishes. The first test registers a calendar activity whose
 * filter takes ACTION_VIEW on content URIs of the com.android.calendar authority, so a
 * system-event link resolves to it. The second test starts nothing in two cases: a link no route
 * holds, and the same event link with no such activity registered. The activity is finishing after
 * every case.
 */
package com.ixmero.main.deeplink

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.deeplink.DeepLinkHelperImpl
import com.ixmero.android.deeplink.InternalDeepLinkActivity
import com.ixmero.main.MainTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainTestApp::class)
class InternalDeepLinkActivityTest {

    private val app = ApplicationProvider.getApplicationContext<MainTestApp>()

    @Test
    fun aSystemEventLinkOpensTheCalendarEventAndTheForwarderCloses() {
        // a calendar app that shows events
        val calendarApp = ComponentName("calendar", "calendar.Show")
        // The activity needs both an entry and a matching filter. Without them the package manager
        // resolves nothing, and the second test depends on exactly that.
        shadowOf(app.packageManager).addActivityIfNotPresent(calendarApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            calendarApp,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content"); addDataAuthority("com.android.calendar", null) },
        )

        // A null URI is passed, so the event is described only by extras. The object id becomes
        // the path segment ("42" gives .../events/42), and the two params become the begin and end
        // times ("1500" gives 1500L).
        val link = DeepLinkHelperImpl(app).createDeepLinkIntent(null)
            .putExtra("type", "system-event").putExtra("object-uuid", "42")
            .putExtra("param_first", "1500").putExtra("param_second", "4000")
        val activity = Robolectric.buildActivity(InternalDeepLinkActivity::class.java, link).setup().get()

        // nextStartedActivity pops the first recorded start, so the calendar intent can be read
        // only once here.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("content://com.android.calendar/events/42"), opened.data)
        assertEquals(1500L, opened.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(4000L, opened.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkNoRouteHoldsOrAnEventNoAppShowsOpensNothing() {
        val unknown = DeepLinkHelperImpl(app).createDeepLinkIntent(Uri.parse("appclose://nowhere/1"))
        val first = Robolectric.buildActivity(InternalDeepLinkActivity::class.java, unknown).setup().get()
        assertNull(shadowOf(first).nextStartedActivity)
        assertTrue(first.isFinishing)

        // These are the same extras as in the first test. This test registers no calendar
        // activity, so no app can show the event.
        val event = DeepLinkHelperImpl(app).createDeepLinkIntent(null)
            .putExtra("type", "system-event").putExtra("object-uuid", "42")
            .putExtra("param_first", "1500").putExtra("param_second", "4000")
        val second = Robolectric.buildActivity(InternalDeepLinkActivity::class.java, event).setup().get()
        assertNull(shadowOf(second).nextStartedActivity)
        assertTrue(second.isFinishing)
    }
}
