/*
 * Supplies the actual and planned pages of the parenting-time statistics screen, each a list
 * fragment created through the statistics navigation. Both createFragment and getTabTitle turn
 * positions into tabs through getTab, so each title matches its page. The shown month is read
 * once, when the adapter is constructed, so later changes in storage do not reach an existing
 * adapter.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixmero.data.utils.datetime.toMonthStart
import com.ixmero.statistic.R
import com.ixmero.statistic.storage.StatisticsStorage
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabParams
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.util.Locale
import org.threeten.bp.ZonedDateTime

class ParentingTimeStatisticTabAdapter(
    private val fragment: Fragment,
    private val params: ParentingTimeStatisticTabParams,
    private val statisticsNavigate: StatisticsNavigate
) : FragmentStateAdapter(fragment) {

    /**
     * Uppercasing uses the device's default locale, so the same title can come out differently by
     * locale.
     */
    fun getTabTitle(position: Int): CharSequence {
        return when (getTab(position)) {
            ParentingTimeStatisticListParams.Tab.ACTUAL -> {
                fragment.getString(R.string.actual).uppercase(Locale.getDefault())
            }
            ParentingTimeStatisticListParams.Tab.PLANNED -> {
                fragment.getString(R.string.planned).uppercase(Locale.getDefault())
            }
        }
    }

    fun getTab(position: Int): ParentingTimeStatisticListParams.Tab {
        return when (position) {
            0 -> ParentingTimeStatisticListParams.Tab.ACTUAL
            1 -> ParentingTimeStatisticListParams.Tab.PLANNED
            else -> {
                ParentingTimeStatisticListParams.Tab.ACTUAL
            }
        }
    }

    override fun getItemCount(): Int {
        // This is 2, because the when in getTabTitle has no else branch and still compiles, so Tab
        // has exactly ACTUAL and PLANNED.
        return ParentingTimeStatisticListParams.Tab.values().size
    }

    /** The month the statistics show (the schedule page's), else this month. */
    private val startDate = StatisticsStorage().getTabModel(GeneralStatisticTabsParams.Tab.Parenting.Schedule)?.selectedMonth
        ?: ZonedDateTime.now().toMonthStart().toInstant()

    /**
     * Every page gets the same relative and month and differs only by tab.
     */
    override fun createFragment(position: Int): Fragment {
        return (statisticsNavigate
            .getParentingTimeStatisticListScreen(
                ParentingTimeStatisticListParams(
                    date = startDate,
                    userUuid = params.relativeId,
                    dayUuid = null,
                    tab = getTab(position)
                )
            ) as FragmentScreen)
            .createFragment(fragment.childFragmentManager.fragmentFactory)
    }
}
