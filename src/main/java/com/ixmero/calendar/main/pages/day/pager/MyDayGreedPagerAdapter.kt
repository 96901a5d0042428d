/*
 * Supplies one DayCalendarFragment per date in daysList and keeps its own sparse cache of those
 * fragments by position, so that it can reach neighbouring pages. getItem reuses or creates a
 * fragment and evicts the cache entries exactly five positions away. The public methods pass
 * refresh, scroll and selection calls to the cached fragments around a given position.
 */
package com.ixmero.calendar.main.pages.day.pager

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ixmero.calendar.main.pages.day.DayCalendarFragment
import com.ixmero.calendarapi.navigation.params.DayFragmentParams

import org.threeten.bp.LocalDate

class MyDayGreedPagerAdapter(
    fm: FragmentManager,
    private val daysList: List<LocalDate>,
    private val getPagerPosition: () -> Int?
) : FragmentStatePagerAdapter(fm) {

    /**
     * Entries are removed only when getItem runs for a position exactly five away, so a page whose
     * evicting neighbour is never requested stays cached.
     */
    private val fragmentCache = SparseArray<DayCalendarFragment>()

    override fun getCount(): Int = daysList.size

    override fun getItem(position: Int): Fragment {
        val fragment = fragmentCache[position] ?: DayCalendarFragment.getInstance(DayFragmentParams(daysList[position]))
        // The callback is reattached on every getItem call, including for reused fragments. A
        // height is acted on only when the pager reports this exact position, so heights from
        // off-screen pages are ignored.
        fragment.setHeightChangeCallback { fragmentHeight ->
            val currentPosition = getPagerPosition()

            if(currentPosition != null && currentPosition == position) {
                setNeighborHeights(fragmentHeight, position)
            }
        }

        fragmentCache.put(position, fragment)
        // Drop cached fragments that are five pages away
        fragmentCache.remove(position + 5)
        fragmentCache.remove(position - 5)

        return fragment
    }

    /**
     * Copies the height to the cached pages at position-1 and position+1 only; a neighbour that is
     * not cached is skipped.
     */
    private fun setNeighborHeights(height: Int, position: Int) {
        val previousFragment = fragmentCache[position - 1]

        previousFragment?.let {
            previousFragment.setFragmentHeight(height)
        }

        fragmentCache[position + 1]?.let {
            it.setFragmentHeight(height)
        }
    }

    fun refreshNearbyFragments(pos: Int) {
        // Spans five keys; for example, pos 10 touches 8 through 12. Keys below zero or past the
        // end simply miss the cache.
        for (i in -2..2) {
            fragmentCache[pos + i]?.let {
                it.refreshDataOnPosition()
            }
        }
    }

    /**
     * Gives every cached page in the same five-page window the same y offset.
     */
    fun setNearbyScrollOffset(pos: Int, y: Int) {
        for (i in -2..2) {
            fragmentCache[pos + i]?.let {
                it.setScrollOffset(y)
            }
        }
    }

    /**
     * Does nothing when the pager position is null or that page is not cached.
     */
    fun notifyPagerPositionChanged() {
        val currentPosition = getPagerPosition()
        if(currentPosition != null) {
            fragmentCache[currentPosition]?.let {
                it.notifyPageSelected()
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside daysList.
     */
    fun getDay(position: Int) = daysList[position]
}
