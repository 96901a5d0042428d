/*
 * Checks the parenting-time ranges list as the app shows it. openRanges writes a template for
 * child k7 and two ranges straight into the app's Room database, then points Server.PROD at a
 * backend started for this test instance. It opens the list on the calendar tab's router and
 * returns four texts per row. The two tests differ only in the tab they pass, ACTUAL or PLANNED.
 * The backend is closed after each test.
 */
package com.ixmero.statistic

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.androidapp.R
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.statistic.navigation.StatisticsNavigateImpl
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.ParentingTimeStatisticListFragment
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams.Tab
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/** A relative's parenting-time ranges page, opened by StatisticsNavigateImpl on a tab's router. */
@RunWith(RobolectricTestRunner::class)
class ParentingTimeRangesInAppTest {
    /**
     * Started when the test instance is built. JUnit builds one instance per test, so each test
     * gets its own backend, and stop closes it.
     */
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.close()

    /**
     * Local times in the system zone, so the clock texts expected below do not depend on where the
     * test runs.
     */
    private fun at(month: Int, day: Int, hour: Int) =
        LocalDateTime.of(2026, month, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    /**
     * Idles the main looper and sleeps 10 ms per round for up to 60 seconds, then fails with a
     * message if the condition never held.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /** The child k7's template and two stored ranges: one lengthened by 2h, one begun in February. */
    private fun openRanges(tab: Tab): List<List<String>> {
        // Same file name as the app's database, so the app finds these rows when the page loads.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.parentDaysTemplateDao.insertAll(listOf(ParentDaysTemplate("t7", dependentUuids = listOf("k7"))))
            db.parentDaysRangeDao.insertAll(listOf(
                ParentDayRange("r1", pickupAt = at(3, 3, 9), dropoffAt = at(3, 3, 19), pickupInitial = at(3, 3, 9),
                    dropoffInitial = at(3, 3, 17), templateUuids = listOf("t7")),
                ParentDayRange("r2", pickupAt = at(2, 28, 12), dropoffAt = at(3, 1, 12), templateUuids = listOf("t7"))))
        }
        // Closed before the app opens the same file itself.
        db.close()
        // Points Server.PROD at this test's backend before the app is started.
        Server.PROD.baseUrl = backend.baseUrl
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val container = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container, NavigationTab.CALENDAR.name).commitNow()
        // The params anchor the page at midnight on the 1st of the month, and the title must name
        // that month.
        val params = ParentingTimeStatisticListParams(at(3, 1, 0), "k7", null, tab)
        container.getRouter().navigateTo(StatisticsNavigateImpl().getParentingTimeStatisticListScreen(params))
        fun screen(): Fragment? = container.childFragmentManager.findFragmentById(R.id.tabContainer)
        // Waits until exactly two rows are laid out, one per stored range.
        until { (screen()?.view?.findViewById<RecyclerView>(R.id.statistic_recycler_view)?.childCount ?: 0) == 2 }
        val view = (screen() as ParentingTimeStatisticListFragment).requireView()
        assertEquals("March 2026", view.findViewById<TextView>(R.id.statistic_title_text).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.statistic_recycler_view)
        // Each row becomes its duration, start, subtitle and note texts, in that order.
        return (0 until list.childCount).map(list::getChildAt).map { row ->
            listOf(R.id.duration_text, R.id.start_text, R.id.subtitle_text, R.id.note_text)
                .map { row.findViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun `the actual tab lists the month's ranges of the relative, the change marked, a range begun earlier counted from the 1st`() {
        // r2 runs from noon to noon across the month's start, but only the 12h from midnight on
        // the 1st count. r1 ran from 9:00 to 19:00 against a planned 9:00 to 17:00, which gives
        // 10h and a note that it is 2h longer.
        assertEquals(listOf(
            listOf("12h", "12:00 PM", "12:00 PM", ""),
            listOf("10h", "9:00 AM", "7:00 PM", "Lengthened by 2h")), openRanges(Tab.ACTUAL))
    }

    @Test
    fun `the planned tab shows the planned times and durations`() {
        // Planned figures come from pickupInitial and dropoffInitial: r1 shows 9:00 to 17:00, 8h,
        // with no note. r2 has no planned times and shows the same 12h as on the actual tab.
        assertEquals(listOf(
            listOf("12h", "12:00 PM", "12:00 PM", ""),
            listOf("8h", "9:00 AM", "5:00 PM", "")), openRanges(Tab.PLANNED))
    }
}
