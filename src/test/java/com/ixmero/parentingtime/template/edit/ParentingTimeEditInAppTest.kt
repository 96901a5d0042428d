/*
 * Drives the schedule edit screen inside a Robolectric activity while a CallsBackend fake takes
 * the app's requests. open() writes two children and one 2-2-3 template to the database file,
 * attaches a calendar TabContainerFragment and sends its router to the edit screen for template
 * t1. Both tests read the screen through a lambda, because the fragment in the tab container
 * changes as the flow goes on. One test adds the second child, submits, and checks both the
 * request the backend got and the row left in the database. The other feeds date results straight
 * into the fragment and checks that an end before the start is refused while a later end is shown.
 */
package com.ixmero.parentingtime.template.edit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.navigation.ParentingTimeNavigateImpl
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeEditParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** A stored schedule's edit screen, opened through ParentingTimeNavigateImpl on the calendar tab's router. */
@RunWith(RobolectricTestRunner::class)
class ParentingTimeEditInAppTest {

    /**
     * Runs both before and after each test, so account and family values written to the shared
     * preferences never carry from one test into the next.
     */
    @Before
    @After
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Turns a day and hour of the template's month into an Instant in the device's zone, so the
     * stored times match what the screen formats locally.
     */
    private fun at(day: Int, hour: Int) = LocalDate.of(2030, 6, day).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    /**
     * Builds a new file-backed Room connection on each call; every caller closes it after use so
     * no connection outlives its writes or reads.
     */
    private fun db() = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()

    /** Stores Mia and Leo and a 2-2-3 schedule for Mia, and opens its edit screen. */
    private fun open(): Pair<TabContainerFragment, () -> ParentingTimeEditFragment?> {
        // Both values go in before the activity starts; the family uuid matches the familyUuid
        // carried by every row stored below.
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        PrefUserInfo.currentFamilyUuid = "f1"
        val db = db()
        runBlocking {
            // Two children of family f1; only k1 is in the template, so k2 is the one the first
            // test can add.
            db.relativeDao.insertAll(listOf(Relative("k1", familyUuid = "f1", relationType = RelationType.CHILD, name = "Mia"),
                Relative("k2", familyUuid = "f1", relationType = RelationType.CHILD, name = "Leo")))
            // Template t1 runs from the 1st at 09:00 to the 30th at 18:00, with pickup and dropoff
            // at the same instants; its dependents hold only k1.
            db.parentDaysTemplateDao.insertAll(listOf(ParentDaysTemplate("t1", type = ParentDaysTemplate.Type.TEMPLATE_2_2_3,
                from = at(1, 9), to = at(30, 18), pickupAt = at(1, 9), dropoffAt = at(30, 18), familyUuid = "f1",
                calendarUuids = listOf("c1"), dependentUuids = listOf("k1"))))
        }
        // Closed before the activity starts, so the screen's own reads are not sharing the test's
        // open connection.
        db.close()
        // setup() moves the activity through create, start and resume before any fragment is
        // added.
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        // commitNow attaches the tab at once, so getRouter() on the next line runs on an attached
        // fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
        tab.getRouter().navigateTo(ParentingTimeNavigateImpl().parentingTimeEditScreen(ParentingTimeEditParams("t1", Flow.Child)))
        // Read again on every call, so it gives null once the edit fragment has left the tab
        // container or another fragment is on top.
        val screen = { tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? ParentingTimeEditFragment }
        // The FloatingEditText with id y having text marks the point from which the tests interact
        // with the form.
        until { screen()?.view?.findViewById<FloatingEditText>(R.id.y)?.text?.isNotEmpty() == true }
        return tab to screen
    }

    @Test
    fun `a child added to a schedule is sent and stored, and the screen closes`() {
        CallsBackend().use { calls ->
            val (_, screen) = open()
            // The picker is looked up once; rows() re-reads its lists on every call, so rows bound
            // later are still found.
            val picker = screen()!!.requireView().findViewById<ViewGroup>(R.id.p)
            // Looks inside the picker's first child, if it is a ViewGroup, for RecyclerViews; each
            // is measured 1080 wide and at most 400 high and laid out, so it creates its row views
            // without a real layout pass. Gives an empty list when the first child is not a
            // ViewGroup.
            fun rows(): List<View> = (picker.getChildAt(0) as? ViewGroup)?.let { line ->
                (0 until line.childCount).map(line::getChildAt).filterIsInstance<RecyclerView>().flatMap { rv ->
                    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
                    rv.layout(0, 0, 1080, 400)
                    (0 until rv.childCount).map(rv::getChildAt)
                }
            }.orEmpty()
            // Depth-first test for a TextView in the subtree whose text equals the given text
            // exactly.
            fun View.shows(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
                (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })
            // Waits for k2's row before clicking it, since the list may still be loading the
            // family's relatives.
            until { rows().any { it.shows("Leo") } }
            rows().first { it.shows("Leo") }.performClick()
            // Submits the form through the toolbar action button.
            screen()!!.requireView().findViewById<View>(com.ixmero.androidapp.R.id.toolbar_action_button).performClick()

            // The fake records what was sent to the templates path; until stands between the
            // submit and the checks below.
            until { calls.backend.document("ann@example.org", "/parent_days_templates") != null }
            val sent = calls.backend.document("ann@example.org", "/parent_days_templates")!!.asJsonObject
            // The request has to name the existing template rather than a new one.
            assertEquals("t1", sent["uuid"].asString)
            // Sorted, because only which uuids are sent is checked, not their order.
            assertEquals(listOf("k1", "k2"), sent["dependent_uuids"].asJsonArray.map { it.asString }.sorted())
            // The screen has to leave the tab container after a successful save.
            until { screen() == null }
            // A new connection reads the stored row, showing the change reached the database as
            // well as the backend.
            val db = db()
            assertEquals(listOf("k1", "k2"), runBlocking { db.parentDaysTemplateDao.findByUuid("t1") }?.dependentUuids?.sorted())
            db.close()
        }
    }

    @Test
    fun `an end before the start is refused and the dates stay`() {
        CallsBackend().use {
            val (_, screen) = open()
            // The text is kept before the invalid choice, to compare with afterwards.
            val to = screen()!!.requireView().findViewById<FloatingEditText>(R.id.C).text
            // Hands the fragment a result under the end-date key as a date picker would; the 20th
            // of the month before falls before the template's start on the 1st.
            screen()!!.onLocalDateResult(LocalDate.of(2030, 5, 20), "REQUEST_KEY_TO")
            // Read from resources so the check follows the app's text rather than a copy of it.
            val refused = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.parenting_time_date_range_invalid)
            fun View.shows(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
                (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })
            // Searches the latest dialog's window views for the refusal text.
            until { ShadowDialog.getLatestDialog()?.window?.decorView?.shows(refused) == true }
            // The end field must still hold its old text after the refusal.
            assertEquals(to, screen()!!.requireView().findViewById<FloatingEditText>(R.id.C).text)
            // An end in the month after the start has to be accepted.
            screen()!!.onLocalDateResult(LocalDate.of(2030, 7, 20), "REQUEST_KEY_TO")
            // Accepted once the field differs from the old text and contains the year of the new
            // date.
            until { screen()!!.requireView().findViewById<FloatingEditText>(R.id.C).text.let { it != to && it.contains("2030") } }
        }
    }
}
