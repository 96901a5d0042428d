/*
 * Tests the calendar presets offered on the calendar tab's first run. Before each test the user
 * info and the presets-shown flag are reset. presets() then seeds a family, its group and an
 * optional child and opens the tab. It returns a lambda that reads the tab's current screen anew
 * on every call, so the tests can follow the screen as it changes from presets to edit screens and
 * back to the calendar. Backend waits go through CallsBackend.until, and backend contents through
 * calls.backend.stored.
 */
package com.ixmero.calendar.usercalendar

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.calendar.R
import com.ixmero.calendar.main.CalendarFragment
import com.ixmero.calendar.usercalendar.addedit.UserCalendarCreateEditFragment
import com.ixmero.calendar.usercalendar.presetcreate.PresetCreateFragment
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The calendar tab's first run offers the calendar presets; the ticked ones open one by one to name and are sent. */
@RunWith(RobolectricTestRunner::class)
class PresetCreateTest {

    /**
     * Runs before each test, so each one starts as a user with no stored info who has not been
     * shown the presets.
     */
    @Before
    fun newUser() {
        PrefUserInfo.clear()
        PrefFirstActions.isCalendarPresetsForNewUserWasShowed = false
    }

    /** Family f1 with its group g1 stored (and a child when [relatives]); opens the calendar tab and waits for the presets. */
    private fun presets(calls: CallsBackend, lastName: String?, relatives: Boolean = true): () -> Fragment? {
        // With a later updates-since value and no schedule reload, the first update keeps the
        // seeded records instead of reloading them.
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        PrefUserInfo.isScheduleReloadNeeded = false
        // The database is seeded and closed before the activity is built. The account's uuid comes
        // from calls.ann, and a null lastName sets up the unfinished-profile case.
        Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build().apply {
            runBlocking {
                accountDao.insertAccounts(listOf(Account(calls.ann.second, firstName = "Ann", lastName = lastName)))
                familyDao.insertAll(listOf(Family("f1", accountUuid = calls.ann.second)))
                calendarGroupDao.insertAll(listOf(CalendarGroup("g1", title = "Family", familyUuid = "f1")))
                // When relatives is false the family has no child, which is the case the second
                // test checks.
                if (relatives) relativeDao.insertAll(listOf(Relative("k1", name = "Kim", familyUuid = "f1")))
            }
        }.close()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
        // A lambda rather than a value, so each call reads the fragment now in the tab container.
        val screen = { tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) }
        until { screen() is PresetCreateFragment && screen()?.view != null }
        return screen
    }

    private fun Fragment.card(id: Int) = requireView().findViewById<View>(id)

    @Test
    fun `the ticked presets open in turn as new calendars of the family's group and are sent`() {
        CallsBackend().use { calls ->
            val screen = presets(calls, "Lee")
            // The flag is already set once the preset screen has appeared.
            assertTrue(PrefFirstActions.isCalendarPresetsForNewUserWasShowed)
            screen()!!.card(R.id.preset_me).performClick()
            screen()!!.card(R.id.preset_coparent).performClick()
            screen()!!.card(R.id.preset_create).performClick()
            // The ticked presets open one at a time in this order. Each edit screen is awaited by
            // its pre-filled title and saved, and the loop waits for the backend to store it
            // before expecting the next one.
            for (title in listOf("Me", "Co-parenting")) {
                until { (screen() as? UserCalendarCreateEditFragment)?.view?.findViewById<EditText>(R.id.user_calendar_title)?.text?.toString() == title }
                screen()!!.card(R.id.user_calendar_save).performClick()
                until { calls.backend.stored("user_calendars").any { it["title"].asString == title } }
            }
            // After the last preset is saved the tab returns to the calendar.
            until { screen() is CalendarFragment }
            // Both calendars go to g1, the only group seeded.
            assertEquals(listOf("g1", "g1"), calls.backend.stored("user_calendars").map { it["calendar_group_uuid"].asString })
        }
    }

    @Test
    fun `without relatives there is no co-parenting preset, and Create with nothing ticked is refused`() {
        CallsBackend().use { calls ->
            val screen = presets(calls, "Lee", relatives = false)
            // The co-parenting card is awaited as GONE rather than checked at once.
            until { screen()!!.card(R.id.preset_coparent).visibility == View.GONE }
            assertEquals("Work", screen()!!.card(R.id.preset_work).findViewById<CheckBox>(R.id.preset_check).text.toString())
            screen()!!.card(R.id.preset_create).performClick()
            // With nothing ticked, Create shows a dialog with this message, and the screen stays
            // on the presets.
            until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Pick at least one calendar" }
            assertTrue(screen() is PresetCreateFragment)
        }
    }

    @Test
    fun `an unfinished profile is asked for before any calendar opens`() {
        CallsBackend().use { calls ->
            val screen = presets(calls, null)
            screen()!!.card(R.id.preset_me).performClick()
            screen()!!.card(R.id.preset_create).performClick()
            // A null last name makes Create show this toast, and no edit screen opens.
            until { ShadowToast.getTextOfLatestToast() == "Complete your profile to add to the calendar" }
            assertTrue(screen() is PresetCreateFragment)
            // Nothing was sent to the backend.
            assertFalse(calls.backend.stored("user_calendars").isNotEmpty())
        }
    }
}
