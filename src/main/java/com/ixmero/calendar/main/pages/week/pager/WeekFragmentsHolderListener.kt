/*
 * Callbacks to read the holder's height and set its offset and bottom margin.
 */
package com.ixmero.calendar.main.pages.week.pager

interface WeekFragmentsHolderListener {
    fun getHolderHeight(): Int

    fun setHolderOffset(yOffset: Int)

    fun setBottomMargin(margin: Int)
}
