package com.ixmero.calendar.base.fragments

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A pager of calendar pages (months, weeks or days) inside the calendar tab. The selected date is
 * shared with the tab through [calendarViewModel] (scoped to the tab when the holder is its child).
 */
abstract class MyFragmentHolder(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    val calendarViewModel: CalendarViewModel by lazy {
        ViewModelProvider(parentFragment ?: requireActivity())[CalendarViewModel::class.java]
    }

    /** The holder is away from today's page (the tab then offers going back to today). */
    abstract fun isNotToday(): Boolean

    /** Tells the tab whether the holder moved away from today's page. */
    protected fun notifyDateChanged() = calendarViewModel.setNotToday(isNotToday())

    /** Reads the shown pages and their neighbours from the store again. */
    abstract fun refreshVisibleMonths()
}
