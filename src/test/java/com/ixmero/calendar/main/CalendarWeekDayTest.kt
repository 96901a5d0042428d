/*
 * Tests the calendar tab's week and day pages inside SignedInHostActivity. The first test feeds
 * events through CallsBackend and switches pages with the drawer's buttons. It checks where the
 * elements are placed, the whole-day marker in the week header, the now line and that a tap opens
 * the event details. The second test serves a device calendar from DeviceCalendar and checks the
 * intent the day page starts. The third test calls CalendarEventDrawingInteractor.dayModel
 * directly on a fixed day. The helpers until, titled and child poll the main looper and find grid
 * elements and child fragments for all of them.
 */
package com.ixmero.calendar.main

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.ixmero.calendar.R
import com.ixmero.calendar.base.views.WeekGridView
import com.ixmero.calendar.databinding.FragmentWeekBinding
import com.ixmero.calendar.databinding.WeekDayMarkerExtendBinding
import com.ixmero.calendar.main.pages.day.DayCalendarFragment
import com.ixmero.calendar.main.pages.day.pager.DayFragmentHolder
import com.ixmero.calendar.main.pages.week.WeekCalendarFragment
import com.ixmero.calendar.main.pages.week.pager.WeekFragmentHolder
import com.ixmero.calendar.main.usecase.CalendarEventDrawingInteractor
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.model.calendar.CalendarElement
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.events.details.EventDetailsFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * The calendar tab's week and day pages, as the drawer switches to them (whole days in the week's header, today's now line;
 * a device calendar's event opens in the system calendar), and how they lay out a day.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarWeekDayTest {

    /**
     * Runs before each test, so no sign-in state carries over from an earlier test.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Polls with the main looper idled between tries; after 60 s the final assert fails with a
     * message.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /** An event of the signed-in user's own. */
    private fun event(uuid: String, title: String, day: LocalDate, hour: Int) = JsonObject().apply {
        // Builds a JSON object in the backend's event shape, one hour long and not deleted. The
        // owner is whatever PrefUserInfo.accountUuid holds when the call is made.
        addProperty("uuid", uuid)
        addProperty("account_uuid", PrefUserInfo.accountUuid)
        addProperty("title", title)
        // The instants are taken in the system zone, so the event sits at this hour on the
        // device's clock. atTime(hour + 1) throws for hour 23, so the hour must be 22 or less.
        addProperty("from", day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toString())
        addProperty("to", day.atTime(hour + 1, 0).atZone(ZoneId.systemDefault()).toInstant().toString())
        addProperty("deleted", false)
    }

    /**
     * Matches grid children on the text of their I1 TextView; each child must contain one. The
     * result is null when no child matches or when several do.
     */
    private fun WeekGridView.titled(title: String) =
        (0 until childCount).map { getChildAt(it) }.singleOrNull { it.findViewById<TextView>(R.id.I1).text == title }

    /**
     * The first child fragment of type T, or null if there is none.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun `the drawer switches the tab to week and day pages that show the backend's events at their hours`() {
        val today = LocalDate.now()
        CallsBackend().use { calls ->
            calls.backend.push("events", "create", event("w1", "Swimming", today, 10))
            calls.backend.push("events", "create", event("w2", "Piano", today, 10))
            calls.backend.push("events", "create", event("w3", "Holiday", today, 0).apply {
                addProperty("to", today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toString())
            })
            val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
            val activity = controller.get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.CALENDAR), NavigationTab.CALENDAR.name).commitNow()
            // Looks the tab up by tag on each call, so it always reads the tab container's current
            // fragment; it returns null until that fragment is a CalendarFragment.
            fun tab() = (activity.supportFragmentManager.findFragmentByTag(NavigationTab.CALENDAR.name) as TabContainerFragment)
                .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? CalendarFragment
            until { tab()?.view != null }
            // reread() always returns false, so it never ends a wait on its own; on every 100th
            // poll it pauses and resumes the activity.
            var tries = 0
            fun reread() = false.also { if (++tries % 100 == 0) controller.pause().resume() }

            // h0 switches the tab to week pages.
            tab()!!.requireView().findViewById<View>(R.id.h0).performClick()
            // Picks the week page whose seven days contain today: date ≤ today < date + 7. For
            // example, a page starting on the 2nd matches a today of the 5th, because the 9th is
            // after the 5th.
            fun weekGrid() = tab()!!.child<WeekFragmentHolder>()?.childFragmentManager?.fragments?.filterIsInstance<WeekCalendarFragment>()
                ?.firstOrNull { !it.params.date.isAfter(today) && it.params.date.plusDays(7).isAfter(today) }?.view?.findViewById<WeekGridView>(R.id.x2)
            until { weekGrid()?.titled("Piano") != null || reread() }
            val grid = weekGrid()!!
            // The height is unspecified so the grid measures its full height, and the layout then
            // uses that measured height.
            grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            grid.layout(0, 0, 700, grid.measuredHeight)
            val swimming = grid.titled("Swimming")!!
            val piano = grid.titled("Piano")!!
            // both at ten o'clock in today's column, side by side
            val column = WeekFragmentHolder.weekStart(today).until(today).days * 100
            // The top of an element is its start hour times the grid's hourHeight.
            assertEquals(10 * grid.hourHeight, swimming.top)
            assertEquals(swimming.top, piano.top)
            assertEquals(setOf(column, column + 50), setOf(swimming.left, piano.left))
            // a whole day sits in its day's cell of the header, as the week's day marker
            val week = FragmentWeekBinding.bind(tab()!!.child<WeekFragmentHolder>()!!.childFragmentManager.fragments
                .filterIsInstance<WeekCalendarFragment>().first { it.view?.findViewById<View>(R.id.x2) === grid }.requireView())
            // column / 100 turns the pixel offset back into the day index, 0 to 6.
            val cell = with(week) { listOf(dayCell1, dayCell2, dayCell3, dayCell4, dayCell5, dayCell6, dayCell7) }[column / 100]
            assertEquals("Holiday", WeekDayMarkerExtendBinding.bind(cell.getChildAt(0)).dayText.text)

            // m0 switches the tab to day pages.
            tab()!!.requireView().findViewById<View>(R.id.m0).performClick()
            until { tab()!!.child<DayFragmentHolder>()?.view != null }
            val days = tab()!!.child<DayFragmentHolder>()!!
            // R1 shows today's full weekday name in the default locale.
            assertEquals(today.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()), days.requireView().findViewById<TextView>(R.id.R1).text)
            fun dayGrid() = days.childFragmentManager.fragments.filterIsInstance<DayCalendarFragment>().firstOrNull { it.params.date == today }
                ?.view?.findViewById<WeekGridView>(R.id.x2)
            until { dayGrid()?.titled("Swimming") != null || reread() }
            // today's page: a line at the current time, labelled with it
            val marker = (dayGrid()!!.parent as View).findViewById<TextView>(R.id.H1)
            // The label is read as "hour:minute"; text in any other form makes toInt or the
            // destructuring throw.
            val (hour, minute) = marker.text.split(":").map { it.toInt() }
            // Allows the clock to move on by up to one minute after the label was set; for
            // example, a label of 10:30 with the time now 10:31 gives 1 and passes.
            assertTrue(marker.text.toString(), LocalTime.now().toSecondOfDay() / 60 - (hour * 60 + minute) in 0..1)
            // The marker's parent is placed at its minutes of the day scaled by hourHeight, with
            // integer division; for example, 10:30 with an hourHeight of 60 gives 630.
            assertEquals((hour * 60 + minute) * dayGrid()!!.hourHeight / 60, ((marker.parent as View).layoutParams as ViewGroup.MarginLayoutParams).topMargin)

            // a tapped element opens its details in the tab, as the month page's tooltip does
            dayGrid()!!.titled("Swimming")!!.performClick()
            // Reads the tab container's current fragment, so the wait sees it change to the
            // details screen for w1.
            fun screen() = (activity.supportFragmentManager.findFragmentByTag(NavigationTab.CALENDAR.name) as TabContainerFragment)
                .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)
            until { (screen() as? EventDetailsFragment)?.params?.eventUuid == "w1" }
        }
    }

    /** The device's calendar provider: calendar 7 ("Phone") with event 42, "Yoga", today from ten to eleven. */
    class DeviceCalendar : ContentProvider() {
        override fun onCreate() = true
        /**
         * MatrixCursor uses the caller's projection as its columns. addRow needs exactly as many
         * values as there are columns, so this only fits queries that ask for these columns in
         * this order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply {
                // Computed on each query: today at 10:00 local time, with the instance ending
                // 3,600,000 ms (one hour) later.
                val ten = LocalDate.now().atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                // Answers by the first path segment of the URI; any other URI gets an empty
                // cursor.
                when (uri.pathSegments.first()) {
                    "calendars" -> addRow(arrayOf<Any>(7L, "Phone", 0xFF4CAF50.toInt(), 1))
                    "instances" -> addRow(arrayOf<Any>(42L, 7L, "Yoga", ten, ten + 3_600_000, 0))
                }
            }
        /**
         * The provider is read-only: type and insert return null, and delete and update report 0
         * rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun `a device calendar's event on the day page opens in the system calendar at its time`() {
        // Registered under CalendarContract.AUTHORITY, so content resolver queries for calendar
        // URIs reach DeviceCalendar.
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        // Grants READ_CALENDAR to the application so the app may query the provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        CallsBackend().use {
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
            fun calendar() = tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? CalendarFragment
            until { calendar()?.view != null }
            calendar()!!.requireView().findViewById<View>(R.id.m0).performClick()
            fun yoga() = calendar()!!.child<DayFragmentHolder>()?.childFragmentManager?.fragments?.filterIsInstance<DayCalendarFragment>()
                ?.firstOrNull { it.params.date == LocalDate.now() }?.view?.findViewById<WeekGridView>(R.id.x2)?.titled("Yoga")
            until { yoga() != null }
            yoga()!!.performClick()
            // The next intent the activity started; if none was started this is null and the
            // following line throws.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // The URI carries event id 42, the instance row's first value.
            assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 42), opened.data)
            // The begin time extra must be today at 10:00 in milliseconds; a missing extra reads
            // as 0 and fails.
            assertEquals(LocalDate.now().atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                opened.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        }
    }

    @Test
    fun `overlapping events share the column, the next one alone has it whole, whole days and parenting time go apart`() {
        // The interactor is used directly, with no views involved.
        val drawing = CalendarEventDrawingInteractor()
        // Midnight UTC on a fixed date, so minute offsets map to exact times of day.
        val day = LocalDate.of(2026, 3, 2).atStartOfDay(ZoneOffset.UTC)
        // Both leading arguments are the title; from and to are minutes after midnight, and the
        // type defaults to a common event.
        fun element(title: String, from: Int, to: Int, type: CalendarElement.Type = CalendarElement.Type.Event.Common()) =
            CalendarElement(title, title, day.plusMinutes(from.toLong()), day.plusMinutes(to.toLong()), 0, type)
        // a runs 9:00–11:00, b 10:00–10:30, c 10:40–11:40 and d 12:00–13:00; trip is the middle
        // day of a long event, birthday a common event lasting the whole day, and kids a pickup
        // from 18:00 to midnight.
        val model = drawing.dayModel(listOf(
            element("a", 540, 660), element("b", 600, 630), element("c", 640, 700), element("d", 720, 780),
            element("trip", 0, 1440, CalendarElement.Type.Event.Long.Middle), element("birthday", 0, 1440),
            element("kids", 1080, 1440, CalendarElement.Type.ParentingTime.PickUp),
        ))
        // The unchecked cast reads each common element with its SizesModel. In the expected
        // result, d alone has the full width of 1000, and two lanes get 500 each.
        @Suppress("UNCHECKED_CAST")
        val placed = (model.commonCalendarElements as List<Pair<CalendarElement, com.ixmero.calendar.main.pages.day.model.SizesModel>>)
            .associate { (element, sizes) -> element.title to (sizes.x to sizes.width) }
        // a, b and c overlap: two lanes, c takes b's lane once b has ended; d comes after them all
        assertEquals(mapOf("a" to (0 to 500), "b" to (500 to 500), "c" to (500 to 500), "d" to (0 to 1000)), placed)
        // The birthday is typed Common but lasts the whole day, and it is expected among the
        // all-day elements after trip.
        assertEquals(listOf("trip", "birthday"), model.allDayCalendarElements.map { (it as CalendarElement).title })
        assertEquals(listOf("kids"), model.eventsForBackground.map { (it as CalendarElement).title })
        // The end at midnight counts as 1440, not 0, so the pickup gives 1080 to 1440.
        assertEquals(1080 to 1440, drawing.minutes(model.eventsForBackground.single() as CalendarElement))
    }
}
