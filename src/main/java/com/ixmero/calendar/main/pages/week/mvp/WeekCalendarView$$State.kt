package com.ixmero.calendar.main.pages.week.mvp

import com.ixmero.calendar.main.pages.week.model.WeekEventsModel
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import org.threeten.bp.LocalDate

/** Moxy view state for WeekCalendarView: the latest week is kept and replayed to a view that attaches. */
class `WeekCalendarView$$State` : BaseViewState<WeekCalendarView>(), WeekCalendarView {

    inner class ShowWeekCommand(val days: List<LocalDate>, val model: WeekEventsModel) :
        ViewCommand<WeekCalendarView>("showWeek", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WeekCalendarView) = mvpView.showWeek(days, model)
    }

    override fun showWeek(days: List<LocalDate>, model: WeekEventsModel) = send(ShowWeekCommand(days, model))
}
