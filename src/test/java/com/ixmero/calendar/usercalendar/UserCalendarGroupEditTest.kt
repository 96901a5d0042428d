package com.ixmero.calendar.usercalendar

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.calendar.R
import com.ixmero.calendar.usercalendar.editgroup.UserCalendarGroupEditFragment
import com.ixmero.calendar.usercalendar.settings.UserCalendarSettingsFragment
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.entity.usercalendar.UserCalendar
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

/** A calendar group renamed from the calendar settings: a name is required; the new one goes to the server and back to the list. */
@RunWith(RobolectricTestRunner::class)
class UserCalendarGroupEditTest {

    /**
     * Runs before each test so no account values from an earlier test carry over; the CallsBackend
     * constructor then signs in anew.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Polls condition for up to 60 000 ms, idling the main looper and sleeping 10 ms between
     * checks, so posted UI work and callbacks from background threads get to run; the final assert
     * fails the test on timeout instead of letting it go on in a wrong state.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    @Test
    fun `a group's name opens it to rename, an empty name is refused and a new one is saved`() {
        CallsBackend().use { calls ->
            // an app that was signed in before: its first update is incremental and keeps the stored records
            PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
            // Set together with updatesSince before the activity starts, since the rows inserted
            // below must survive the first update.
            PrefUserInfo.isScheduleReloadNeeded = false
            // Opened by file name, filled and closed before the activity starts, so the screens
            // read these rows from the same file.
            val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
            runBlocking {
                // The group carries familyUuid f1; the final save must send that value along with
                // the new title.
                db.calendarGroupDao.insertAll(listOf(CalendarGroup("g1", title = "Family", familyUuid = "f1")))
                db.userCalendarDao.insertAll(listOf(UserCalendar("c1", title = "Home", calendarGroupUuid = "g1", deleted = false)))
            }
            db.close()
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
            // Looked up again on every call, since navigation replaces the fragment in the tab's
            // container.
            fun screen() = tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)
            until { screen()?.view != null }
            screen()!!.requireView().findViewById<View>(R.id.S).performClick()
            until { screen() is UserCalendarSettingsFragment && screen()?.view != null }
            fun groupTitles() = shownGroups(screen()!!.requireView()).map { it.first }
            until { groupTitles().any { it.titleText.text == "Family" } }
            // single fails the test if the group is shown more than once.
            groupTitles().single { it.titleText.text == "Family" }.containerLayout.performClick()
            until { (screen() as? UserCalendarGroupEditFragment)?.view?.findViewById<EditText>(R.id.user_calendar_group_title)?.text?.toString() == "Family" }
            val edit = screen()!!.requireView()
            // A title of blanks only, which the save below must refuse.
            edit.findViewById<EditText>(R.id.user_calendar_group_title).setText(" ")
            edit.findViewById<View>(R.id.user_calendar_group_save).performClick()
            // One idle is enough here: a refused save stays on the edit screen and nothing reaches
            // the server's calendar_groups.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen() is UserCalendarGroupEditFragment)
            assertTrue(calls.backend.stored("calendar_groups").isEmpty())

            // The same edit view is reused, since the screen did not change after the refused
            // save.
            edit.findViewById<EditText>(R.id.user_calendar_group_title).setText("Kids")
            edit.findViewById<View>(R.id.user_calendar_group_save).performClick()
            until { screen() is UserCalendarSettingsFragment && screen()?.view != null }
            // Exactly one stored group, with the new title and the family uuid kept from the local
            // row.
            assertEquals("Kids" to "f1", calls.backend.stored("calendar_groups").single().let { it["title"].asString to it["family_uuid"].asString })
            until { groupTitles().any { it.titleText.text == "Kids" } }
        }
    }
}
