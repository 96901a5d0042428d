/*
 * Binds an AppWidget under id 7 in Robolectric's AppWidgetManager and feeds it events from an
 * in-memory Room database through MainTestApp's inject hook. It calls
 * WidgetUpdaterImpl.updateWidget twice. The first render has no events. After four inserts, only
 * the two undeleted events of today appear, ordered by start time as hour:minute, two spaces, then
 * the title.
 */
package com.ixmero.main.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.androidapp.R
import com.ixmero.data.entity.event.Event
import com.ixmero.db.AppDatabase
import com.ixmero.db.event.EventProviderImpl
import com.ixmero.main.MainTestApp
import com.ixmero.widget.AppWidget
import com.ixmero.widget.WidgetUpdaterImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(application = MainTestApp::class)
class AppWidgetTest {

    @Test
    fun anUpdateRedrawsThePlacedWidgetWithTodaysEventsOnly() {
        val app = ApplicationProvider.getApplicationContext<MainTestApp>()
        // allowMainThreadQueries lets queries run on the test's main thread, which Room otherwise
        // rejects.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val events = EventProviderImpl(db.eventDao)
        app.inject = { if (it is AppWidget) it.eventProvider = events }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.bindAppWidgetId(7, ComponentName(app, AppWidget::class.java))
        val updater = WidgetUpdaterImpl(app)

        updater.updateWidget()
        ShadowLooper.idleMainLooper()
        // A lambda, so each call reads the view the widget holds at that moment.
        val text = { widgets.getViewFor(7).findViewById<TextView>(R.id.appWidgetEvents).text.toString() }
        assertEquals("No events today", text())

        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        // Turns a local date and time in the system zone into an Instant, the same zone used for
        // today.
        fun at(day: LocalDate, h: Int, m: Int) = day.atTime(LocalTime.of(h, m)).atZone(zone).toInstant()
        runBlocking {
            // e3 falls tomorrow and e4 is deleted, so both must be left out. e2 at 08:15 precedes
            // e1 at 15:00.
            events.insertEvents(
                listOf(
                    Event("e1", title = "Dentist", from = at(today, 15, 0), deleted = false),
                    Event("e2", title = "School run", from = at(today, 8, 15), deleted = false),
                    Event("e3", title = "Camp", from = at(today.plusDays(1), 9, 0), deleted = false),
                    Event("e4", title = "Cancelled", from = at(today, 10, 0), deleted = true),
                )
            )
        }
        updater.updateWidget()
        ShadowLooper.idleMainLooper()
        assertEquals("08:15  School run\n15:00  Dentist", text())
        db.close()
    }
}
