/*
 * Shows one month-calendar page per entry in params, so the list order is the page order. Each
 * page comes from the calendar navigation's month-holder screen and is created with the fragment
 * manager's factory.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixmero.calendarapi.navigation.CalendarNavigate
import com.ixmero.calendarapi.navigation.params.MonthCalendarHolderParams
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabsParams
import com.github.terrakok.cicerone.androidx.FragmentScreen

class MonthsAdapter(
    private val calendarNavigate: CalendarNavigate,
    private val params: List<ParentingTimeStatisticTabsParams>,
    private val fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return params.size
    }

    override fun getItem(position: Int): Fragment {
        // The cast expects the navigator to return a FragmentScreen; any other Screen type throws
        // ClassCastException here.
        return (calendarNavigate.getMonthCalendarHolderScreen(params[position].toMonthCalendarHolderParams()) as FragmentScreen)
            .createFragment(fragmentManager.fragmentFactory)
    }

    fun ParentingTimeStatisticTabsParams.toMonthCalendarHolderParams(): MonthCalendarHolderParams {
        // Only the calendar UUID and month are taken from the tab params; the second argument is
        // always an empty list.
        return MonthCalendarHolderParams(calendarUuid, emptyList(), month)
    }
}
