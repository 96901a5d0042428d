package com.ixmero.calendar.main.pages.day.mvp

import com.ixmero.calendar.main.usecase.CalendarEventDrawingInteractor
import com.ixmero.calendar.main.usecase.CalendarInteractor
import com.ixmero.calendarapi.navigation.params.DayFragmentParams
import com.ixmero.common.ui.mvp.BasePresenter
import moxy.InjectViewState
import javax.inject.Inject

/** Loads a day page from the store each time the page asks (shown, selected or refreshed by the pager). */
@InjectViewState
class DayCalendarPresenter @Inject constructor(
    private val params: DayFragmentParams,
    private val interactor: CalendarInteractor,
    private val drawingInteractor: CalendarEventDrawingInteractor,
) : BasePresenter<DayCalendarView>() {

    fun loadDay() {
        launchSafely {
            val elements = interactor.getElements(params.date, params.date)[params.date].orEmpty()
            viewState.showDay(params.date, drawingInteractor.dayModel(elements))
        }
    }
}
