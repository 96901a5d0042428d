/*
 * Robolectric tests that open the statistics notes tab inside the app and check which notes the
 * PeriodCalendarNotesFragment lists. openNotesTab sets the order every test relies on. Days are
 * pushed to the CallsBackend first, then a feed TabContainerFragment starts in
 * SignedInHostActivity. The test waits until PrefUserInfo.updatesSince is non-blank again, and
 * only then pushes the notes and navigates the tab's router to the statistics tabs screen. until
 * pumps the main looper, so work posted there can run while the test polls.
 */
package com.ixmero.notes

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.notes.base.period.PeriodCalendarNotesFragment
import com.ixmero.statistic.navigation.StatisticsNavigateImpl
import com.ixmero.statistic.storage.StatisticsStorage
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/** The statistics' notes tab as the app opens it (StatisticsNavigateImpl on a tab's router): the notes of its month. */
@RunWith(RobolectricTestRunner::class)
class PeriodCalendarNotesInAppTest {

    @Before
    fun fresh() {
        // Both stores are cleared before each test, so values an earlier test wrote can't satisfy
        // this test's waits.
        PrefUserInfo.clear()
        StatisticsStorage().clear()
    }

    private fun until(condition: () -> Boolean) {
        // The deadline is 60 s. After it the loop stops and the assertion fails with a message
        // instead of hanging.
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            // idle runs everything queued on Robolectric's paused main looper. The sleep gives
            // background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked once more, so a condition met just as the deadline passes still
        // counts.
        assertTrue("condition not reached", condition())
    }

    /** Signs ann in with her days and their notes held at the backend, opens the notes tab of cal-1 in March 2026. */
    private fun openNotesTab(days: List<JsonObject>, notes: Map<String, String>, test: (PeriodCalendarNotesFragment) -> Unit) = CallsBackend().use { b ->
        days.forEach { b.backend.push("calendar_dates", "create", it.apply { addProperty("account_uuid", b.ann.second) }) }
        // Because the value is blanked here, the wait below can only pass after something during
        // the signed-in start writes it again.
        PrefUserInfo.updatesSince = ""
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        // This wait splits the pushes: the days reach the backend before this point and the notes
        // only after it.
        until { PrefUserInfo.updatesSince.isNotBlank() }
        notes.forEach { (day, text) ->
            b.backend.push("notes", "create", JsonObject().apply {
                // Each note is tied to its day by object_uuid with object_type calendar_date and
                // has the same owner as the days. Its uuid is built from the day, e.g. note-d-20.
                addProperty("uuid", "note-$day"); addProperty("object_uuid", day); addProperty("object_type", "calendar_date"); addProperty("account_uuid", b.ann.second)
                addProperty("text", text); addProperty("status", "sent"); addProperty("created_at", "2026-03-01T10:00:00Z")
            })
        }
        // The Instant picks the month the tab shows: days on the 2nd and 20th fall inside it,
        // while the April day and the February day do not.
        val params = GeneralStatisticTabsParams("cal-1", GeneralStatisticTabsParams.Tab.General.Notes, Instant.parse("2026-03-10T12:00:00Z"))
        tab.getRouter().navigateTo(StatisticsNavigateImpl().tabsScreen(params))
        // The fragment sits inside nested child fragment managers, so the test polls until it is
        // found and its view exists.
        until { periodNotes(tab)?.view != null }
        test(periodNotes(tab)!!)
    }

    private fun periodNotes(tab: TabContainerFragment): PeriodCalendarNotesFragment? {
        // Depth-first flatten: each child fragment is followed by all of its descendants.
        fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        // Returns null until navigation has added the notes fragment somewhere under the tab.
        return tab.all().filterIsInstance<PeriodCalendarNotesFragment>().firstOrNull()
    }

    private fun PeriodCalendarNotesFragment.rows(): List<String> {
        val list = requireView().findViewById<RecyclerView>(R.id.P)
        // A layout pass at a fixed 1080×1920 makes the RecyclerView attach its bound rows, so only
        // rows that fit in that size are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.note_title_text).text.toString() }
    }

    private fun day(uuid: String, calendar: String, date: LocalDate) = JsonObject().apply {
        addProperty("uuid", uuid); addProperty("calendar_uuid", calendar); addProperty("date", date.toString())
    }

    /**
     * Of the four days, d-apr falls outside the month and d-other belongs to cal-2. So only the
     * notes of d-2 and d-20 should appear, ordered by date.
     */
    @Test
    fun `the notes tab lists the month's notes of its calendar from the backend, oldest day first`() = openNotesTab(
        listOf(day("d-20", "cal-1", LocalDate.of(2026, 3, 20)), day("d-2", "cal-1", LocalDate.of(2026, 3, 2)),
            day("d-apr", "cal-1", LocalDate.of(2026, 4, 1)), day("d-other", "cal-2", LocalDate.of(2026, 3, 5))),
        mapOf("d-20" to "Swim class moved", "d-2" to "Dentist at 4", "d-apr" to "Next month", "d-other" to "Other calendar"),
    ) { notes ->
        until { notes.rows() == listOf("Dentist at 4", "Swim class moved") && notes.requireView().findViewById<View>(R.id.L).visibility == View.GONE }
        assertTrue(notes.requireView().findViewById<View>(R.id.e).visibility == View.GONE)
    }

    /**
     * The only day is in February, outside the month of the params, so its note must not appear.
     */
    @Test
    fun `a month without notes shows the empty view`() = openNotesTab(
        listOf(day("d-feb", "cal-1", LocalDate.of(2026, 2, 27))), mapOf("d-feb" to "February only"),
    ) { notes ->
        until { notes.requireView().findViewById<View>(R.id.e).visibility == View.VISIBLE && notes.requireView().findViewById<View>(R.id.L).visibility == View.GONE }
        assertTrue(notes.rows().isEmpty())
    }
}
