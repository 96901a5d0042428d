package com.ixmero.statistic.tabs.parentingtime.calendar.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixmero.statistic.R
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabParams
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.util.Locale

class ParentingTimeStatisticTabAdapter(
    private val fragment: Fragment,
    private val params: ParentingTimeStatisticTabParams,
    private val statisticsNavigate: StatisticsNavigate
) : FragmentStateAdapter(fragment) {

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

    /**
     * Maps 0 to ACTUAL and 1 to PLANNED. Any other position falls back to ACTUAL instead of
     * throwing.
     */
    fun getTab(position: Int): ParentingTimeStatisticListParams.Tab {
        return when (position) {
            0 -> ParentingTimeStatisticListParams.Tab.ACTUAL
            1 -> ParentingTimeStatisticListParams.Tab.PLANNED
            else -> {
                ParentingTimeStatisticListParams.Tab.ACTUAL
            }
        }
    }

    /**
     * The count follows the Tab enum size, but getTab maps only positions 0 and 1. A new Tab value
     * also needs a case there.
     */
    override fun getItemCount(): Int {
        return ParentingTimeStatisticListParams.Tab.values().size
    }

    /**
     * Every page gets the same calendar params and differs only by tab.
     */
    override fun createFragment(position: Int): Fragment {
        return (statisticsNavigate
            .getParentingTimeStatisticListScreen(
                ParentingTimeStatisticListParams(
                    calendarUuid = params.calendarUuid,
                    tab = getTab(position),
                    startDate = params.startDate,
                    months = params.months,
                    calendarColors = params.calendarColors
                )
            ) as FragmentScreen)
            .createFragment(fragment.childFragmentManager.fragmentFactory)
    }
}
