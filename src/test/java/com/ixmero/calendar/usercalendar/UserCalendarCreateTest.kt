/*
 * Tests the calendar drawer's add, pencil and eye buttons on the calendar tab. calendarTab() seeds
 * an account, group g1 and its calendar c1 at position 2, and opens the tab. It lays out the
 * drawer until three rows exist and clicks one button in one row. It returns a lambda that reads
 * the tab's current screen on each call. The tests then check what the backend stored, the local
 * database and the hidden-calendar preference.
 */
package com.ixmero.calendar.usercalendar

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.calendar.R
import com.ixmero.calendar.main.CalendarFragment
import com.ixmero.calendar.usercalendar.addedit.UserCalendarCreateEditFragment
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A calendar added from the calendar drawer's group, or renamed by its pencil: a name is required; the calendar goes to the
 * server (a new one last in its group) and is stored. Its eye hides or shows it in the tab.
 */
@RunWith(RobolectricTestRunner::class)
class UserCalendarCreateTest {

    /**
     * Runs before each test, so no sign-in state carries over.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Polls with the main looper idled between tries; after 60 s the final assert fails with a
     * message.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * Each call builds a new Room instance on the same file; the caller must close it.
     */
    private fun db() = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()

    /** The calendar tab with group "Family" (calendar "Home") stored; taps the drawer's row [row]; returns the tab's current screen. */
    private fun calendarTab(calls: CallsBackend, firstName: String?, row: Int = 2, button: Int = R.id.r): () -> androidx.fragment.app.Fragment? {
        // an app that was signed in before: its first update is incremental and keeps the stored records
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        // With no schedule reload either, the seeded records stay in place for the tab to read.
        PrefUserInfo.isScheduleReloadNeeded = false
        db().apply {
            runBlocking {
                // A null firstName sets up the incomplete-profile case.
                accountDao.insertAccounts(listOf(Account(calls.ann.second, firstName = firstName)))
                calendarGroupDao.insertAll(listOf(CalendarGroup("g1", title = "Family", familyUuid = "f1")))
                // c1 sits at position 2, so a new calendar in g1 is expected at position 3.
                userCalendarDao.insertAll(listOf(UserCalendar("c1", title = "Home", calendarGroupUuid = "g1", deleted = false, position = 2)))
            }
        }.close()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
        // A lambda, so each call reads the tab container's current fragment.
        val screen = { tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) }
        until { screen() is CalendarFragment && screen()?.view != null }
        val drawer = screen()!!.requireView().findViewById<RecyclerView>(R.id.d1)
        // The drawer is measured and laid out on every poll, because RecyclerView adds its item
        // views during layout; the wait ends when three rows exist.
        until {
            drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            drawer.layout(0, 0, 1080, 1920)
            drawer.childCount == 3
        }
        drawer.getChildAt(row).findViewById<View>(button).performClick()
        return screen
    }

    @Test
    fun `the drawer's add button opens a new calendar, an empty name is refused and a named one is sent and stored`() {
        CallsBackend().use { calls ->
            val screen = calendarTab(calls, "Ann")
            until { screen() is UserCalendarCreateEditFragment && screen()?.view != null }
            val edit = screen()!!.requireView()
            // A title of only a space counts as empty: after one looper idle the edit screen is
            // still shown and nothing has been sent.
            edit.findViewById<EditText>(R.id.user_calendar_title).setText(" ")
            edit.findViewById<View>(R.id.user_calendar_save).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen() is UserCalendarCreateEditFragment)
            assertTrue(calls.backend.stored("user_calendars").isEmpty())

            edit.findViewById<EditText>(R.id.user_calendar_title).setText("School")
            edit.findViewById<View>(R.id.user_calendar_save).performClick()
            until { screen() is CalendarFragment }
            val sent = calls.backend.stored("user_calendars").single()
            // The stored position reads as the string "3", one after c1's 2.
            assertEquals(listOf("School", "g1", "3"), listOf("title", "calendar_group_uuid", "position").map { sent[it].asString })
            val db = db()
            // Waits until the local store holds the calendar under the same uuid that was sent,
            // and only then closes the database.
            until { runBlocking { db.userCalendarDao.getAll() }.orEmpty().any { it.title == "School" && it.uuid == sent["uuid"].asString } }
            db.close()
        }
    }

    @Test
    fun `a calendar's pencil in the drawer renames it`() {
        CallsBackend().use { calls ->
            val screen = calendarTab(calls, "Ann", row = 1, button = R.id.U)
            // The edit screen opens with the current title already filled in.
            until { (screen() as? UserCalendarCreateEditFragment)?.view?.findViewById<EditText>(R.id.user_calendar_title)?.text?.toString() == "Home" }
            screen()!!.requireView().findViewById<EditText>(R.id.user_calendar_title).setText("Work")
            screen()!!.requireView().findViewById<View>(R.id.user_calendar_save).performClick()
            until { screen() is CalendarFragment }
            val sent = calls.backend.stored("user_calendars").single()
            // Only the title changes; the uuid, group and position are sent as they were.
            assertEquals(listOf("c1", "Work", "g1", "2"), listOf("uuid", "title", "calendar_group_uuid", "position").map { sent[it].asString })
        }
    }

    @Test
    fun `a calendar's eye in the drawer hides it from the tab and shows it again`() {
        CallsBackend().use { calls ->
            val screen = calendarTab(calls, "Ann", row = 1, button = R.id.l0)
            val view = screen()!!.requireView()
            // Lays the drawer out again before each read, so row 1 reflects the latest binding;
            // its Q view is visible while the calendar is shown.
            fun shown() = view.findViewById<RecyclerView>(R.id.d1).run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
                getChildAt(1).findViewById<View>(R.id.Q).isVisible
            }
            fun title() = view.findViewById<TextView>(R.id.K1).text.toString()
            // After the eye is tapped, the row shows the calendar as hidden and the tab title
            // falls back to "All calendars".
            until { !shown() && title() == "All calendars" }
            assertEquals(setOf("c1"), PrefCalendar().hiddenCalendarUuids)

            // Row 1 is fetched again rather than reused, since the drawer may have rebound its
            // rows.
            view.findViewById<RecyclerView>(R.id.d1).getChildAt(1).findViewById<View>(R.id.l0).performClick()
            // Tapping the eye again shows the calendar, restores its title and empties the hidden
            // set.
            until { shown() && title() == "Home" }
            assertEquals(emptySet<String>(), PrefCalendar().hiddenCalendarUuids)
        }
    }

    @Test
    fun `without a name in the profile the add button asks for it and opens nothing`() {
        CallsBackend().use { calls ->
            val screen = calendarTab(calls, null)
            // One looper idle lets the add click run; with no first name it shows a toast and the
            // tab stays on the calendar.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen() is CalendarFragment)
            assertEquals("Complete your profile to add to the calendar", ShadowToast.getTextOfLatestToast())
        }
    }
}
