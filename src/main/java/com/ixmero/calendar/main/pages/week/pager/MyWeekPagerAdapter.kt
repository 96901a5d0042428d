/*
 * Supplies one WeekCalendarFragment per week start to a FragmentStatePagerAdapter. Created
 * fragments are cached by position in a SparseArray, which lets the host sync heights, vertical
 * offsets and refreshes across neighboring pages. The current page is read through
 * getPagerPosition each time it is needed.
 */
package com.ixmero.calendar.main.pages.week.pager

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixmero.calendar.main.pages.week.WeekCalendarFragment
import com.ixmero.calendarapi.navigation.params.WeekFragmentParams
import org.threeten.bp.LocalDate

class MyWeekPagerAdapter(
    fm: FragmentManager,
    private val weekStarts: List<LocalDate>,
    private val getPagerPosition: () -> Int
) : FragmentStatePagerAdapter(fm) {
    private val fragmentsByPosition = SparseArray<WeekCalendarFragment>()

    override fun getItem(position: Int): Fragment {
        val fragmentDate = weekStarts[position]

        // A cached fragment is reused, and the height listener is attached again on every getItem
        // call.
        val weekFragment = fragmentsByPosition[position]
            ?: WeekCalendarFragment.newInstance(
                WeekFragmentParams(fragmentDate)
            )

        weekFragment.setOnHeightChangedListener {
            // Only the page currently shown passes its height on, and it passes it to the cached
            // pages at positions one before and one after.
            if (getPagerPosition() == position) {
                updateFragmentHeights(it, position)
            }
        }

        fragmentsByPosition.put(position, weekFragment)

        //CLEAR FRAGMENT MAP
        fragmentsByPosition.remove(position + 5)
        // Only entries exactly five away are dropped. For example, getItem(10) removes positions 5
        // and 15, so an entry further away stays until a position five from it is requested.
        fragmentsByPosition.remove(position - 5)

        return weekFragment
    }

    private fun updateFragmentHeights(height: Int, position: Int) {
        fragmentsByPosition[position - 1]?.updateHeight(height)
        fragmentsByPosition[position + 1]?.updateHeight(height)
    }

    fun updateNearbyOffsets(position: Int, yOffset: Int) {
        // This covers five positions, from two before to two after. Positions with no cached
        // fragment are skipped.
        for (relativePosition in -2..2) {
            fragmentsByPosition[position + relativePosition]?.setYOffset(yOffset)
        }
    }

    fun refreshCurrentFragment() {
        val currentFragment = fragmentsByPosition[getPagerPosition()]
        currentFragment?.reloadEvents()
    }

    fun refreshNearbyFragments(position: Int) {
        for (relativePosition in -2..2) {
            fragmentsByPosition[position + relativePosition]?.refresh()
        }
    }

    /**
     * The position must lie inside weekStarts, or the list lookup throws.
     */
    fun getDate(position: Int) = weekStarts[position]

    override fun getCount(): Int {
        return weekStarts.size
    }
}
