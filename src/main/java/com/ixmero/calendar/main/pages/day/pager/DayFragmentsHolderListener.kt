/*
 * Contract that reports a current position and accepts a vertical scroll offset and a margin.
 */
package com.ixmero.calendar.main.pages.day.pager

interface DayFragmentsHolderListener {
    fun getCurrentPosition(): Int
    fun setScrollOffset(y: Int)
    fun setMargin(margin: Int)
}
