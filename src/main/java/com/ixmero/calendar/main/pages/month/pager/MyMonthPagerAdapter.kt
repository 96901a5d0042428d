/*
 * Supplies one month calendar fragment per entry of a fixed list of month starts, so position i
 * shows monthStarts[i]. getItem records the fragments it hands out in a SparseArray. refreshAround
 * uses that cache to reach the pages around a position and ask them to reload.
 */
package com.ixmero.calendar.main.pages.month.pager

import android.os.Parcelable
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixmero.calendar.main.pages.month.MonthCalendarFragment
import com.ixmero.calendarapi.navigation.params.MonthFragmentParams
import org.threeten.bp.LocalDate
import timber.log.Timber

class MyMonthPagerAdapter(
    fm: FragmentManager,
    private val monthStarts: List<LocalDate>,
) :
    FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int = monthStarts.size

    private val fragmentCache = SparseArray<MonthCalendarFragment>()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // A failed state restore is logged instead of crashing the pager
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun getItem(position: Int): Fragment {
        val month = monthStarts[position]
        // If a fragment is already cached for this position, it is returned instead of building a
        // new one.
        var fragment = fragmentCache[position]
        if (fragment == null) {
            fragment = MonthCalendarFragment.newInstance(MonthFragmentParams(month))
        }

        // Only fragments near the requested position stay cached
        fragmentCache.put(position, fragment)
        // Only the entries exactly five positions away are dropped. This trims the cache as the
        // user swipes one page at a time.
        fragmentCache.remove(position + 5)
        fragmentCache.remove(position - 5)

        return fragment
    }

    fun getMonthStart(position: Int): LocalDate = monthStarts[position]

    fun refreshAround(pos: Int) {
        for (i in -2..2) {
            // Positions outside the list, or not yet created, have no cache entry and are skipped
            // by the null-safe call.
            fragmentCache[pos + i]?.refreshData()
        }
    }
}
