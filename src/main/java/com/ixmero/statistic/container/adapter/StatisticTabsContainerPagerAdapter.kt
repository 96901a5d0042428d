/*
 * Builds the statistics pager's pages from GeneralInitTabsParams. The kind of the initial tab
 * picks a three-page parenting set or a four-page general set, and each page's fragment is chosen
 * by its tab. Notes tabs of both sets share NoteStatisticTabFragment, the parenting schedule gets
 * a calendar fragment, and the other tabs get a chart list. instantiateItem records each fragment
 * the pager returns, so callers can reach a page by position through getFragment.
 */
package com.ixmero.statistic.container.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixmero.data.model.statistic.ParentTimeFilters
import com.ixmero.statistic.R
import com.ixmero.statistic.container.adapter.model.GeneralInitTabsParams
import com.ixmero.statistic.tabs.chartlist.ChartListStatisticTabFragment
import com.ixmero.statistic.tabs.note.NoteStatisticTabFragment
import com.ixmero.statistic.tabs.note.mvp.model.NoteStatisticTabParams
import com.ixmero.statistic.tabs.parentingtime.calendar.ParentingTimeStatisticCalendarFragment
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabsParams
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams.Tab

/**
 * The pages of the statistics: the general tabs, or the parenting ones when the screen opened on a
 * parenting tab, in the order of [Tab.position]. Only the shown page is resumed.
 */
class StatisticTabsContainerPagerAdapter(
    private val context: Context,
    private val params: GeneralInitTabsParams,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the type of params.tab matters here; which parenting or general tab it is does not
     * change the list.
     */
    private val tabs: List<Tab> = if (params.tab is Tab.Parenting) {
        listOf(Tab.Parenting.Schedule, Tab.Parenting.TradeRequests, Tab.Parenting.Notes)
    } else {
        listOf(Tab.General.Requests, Tab.General.Reimbursement, Tab.General.Expenses, Tab.General.Notes)
    }

    /**
     * Filled in instantiateItem, not getItem. After restoration FragmentPagerAdapter can reuse a
     * fragment from the FragmentManager without calling getItem, and the map still records it.
     */
    private val fragments = mutableMapOf<Int, Fragment>()

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getCount().
     */
    fun getTab(position: Int): Tab = tabs[position]

    /** The page's fragment once the pager has made it. */
    fun getFragment(position: Int): Fragment? = fragments[position]

    override fun getCount() = tabs.size

    /**
     * Requests, Reimbursement, Expenses and TradeRequests all fall to the else branch and get a
     * chart list that is handed the tab.
     */
    override fun getItem(position: Int): Fragment = when (val tab = tabs[position]) {
        // The notes fragment receives the tab itself, so general and parenting notes can be told
        // apart.
        Tab.General.Notes, Tab.Parenting.Notes ->
            NoteStatisticTabFragment.newInstance(NoteStatisticTabParams(tab, params.startDate, params.calendarUuids))
        // The schedule takes a single calendar: the first uuid, or an empty string when
        // calendarUuids is empty, with filters set to ALL.
        Tab.Parenting.Schedule -> ParentingTimeStatisticCalendarFragment.newInstance(
            ParentingTimeStatisticTabsParams(params.startDate, params.calendarUuids.firstOrNull().orEmpty(), ParentTimeFilters.ALL)
        )
        else -> ChartListStatisticTabFragment.newInstance(tab, params.startDate, params.calendarUuids)
    }

    /**
     * super returns the existing fragment or one from getItem; either way it is stored under its
     * position.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as Fragment }

    /**
     * This when has no else branch and must cover every Tab, so a new tab fails to compile until
     * it gets a title.
     */
    override fun getPageTitle(position: Int): CharSequence = context.getString(
        when (tabs[position]) {
            Tab.General.Requests -> R.string.statistic_tab_requests
            Tab.General.Reimbursement -> R.string.statistic_tab_reimbursement
            Tab.General.Expenses -> R.string.statistic_tab_expenses
            Tab.General.Notes, Tab.Parenting.Notes -> R.string.statistic_tab_notes
            Tab.Parenting.Schedule -> R.string.statistic_tab_schedule
            Tab.Parenting.TradeRequests -> R.string.statistic_tab_trades
        }
    )
}
