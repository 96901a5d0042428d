package com.ixmero.calendar.main.pages.month.mvp

import com.ixmero.calendar.base.models.DayMonthly
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Moxy view state for MonthCalendarView: the latest days are kept and replayed to a view that attaches. */
class `MonthCalendarView$$State` : BaseViewState<MonthCalendarView>(), MonthCalendarView {

    inner class ShowDaysCommand(val days: List<DayMonthly>) :
        ViewCommand<MonthCalendarView>("showDays", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MonthCalendarView) = mvpView.showDays(days)
    }

    override fun showDays(days: List<DayMonthly>) = send(ShowDaysCommand(days))
}
