package com.ixmero.calendar.main.pages.month.mvp

import com.ixmero.calendar.base.models.DayMonthly
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** One month page of the calendar tab. */
interface MonthCalendarView : BaseView {
    /** The page's six weeks with what each day holds. */
    @AddToEndSingle
    fun showDays(days: List<DayMonthly>)
}
