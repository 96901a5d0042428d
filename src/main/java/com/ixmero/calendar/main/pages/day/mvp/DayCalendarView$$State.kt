package com.ixmero.calendar.main.pages.day.mvp

import com.ixmero.calendar.main.pages.day.model.DayEventsModel
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import org.threeten.bp.LocalDate

/** Moxy view state for DayCalendarView: the latest day is kept and replayed to a view that attaches. */
class `DayCalendarView$$State` : BaseViewState<DayCalendarView>(), DayCalendarView {

    inner class ShowDayCommand(val day: LocalDate, val model: DayEventsModel) :
        ViewCommand<DayCalendarView>("showDay", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DayCalendarView) = mvpView.showDay(day, model)
    }

    override fun showDay(day: LocalDate, model: DayEventsModel) = send(ShowDayCommand(day, model))
}
