package com.ixmero.calendar.main.pages.week.mvp

import com.ixmero.calendar.main.usecase.CalendarEventDrawingInteractor
import com.ixmero.calendar.main.usecase.CalendarInteractor
import com.ixmero.calendarapi.navigation.params.WeekFragmentParams
import com.ixmero.common.ui.mvp.BasePresenter
import moxy.InjectViewState
import javax.inject.Inject

/** Loads a week page (seven days from the params' date) from the store each time the page asks. */
@InjectViewState
class WeekCalendarPresenter @Inject constructor(
    private val params: WeekFragmentParams,
    private val interactor: CalendarInteractor,
    private val drawingInteractor: CalendarEventDrawingInteractor,
) : BasePresenter<WeekCalendarView>() {

    fun loadWeek() {
        val days = (0L until 7L).map { params.date.plusDays(it) }
        launchSafely { viewState.showWeek(days, drawingInteractor.weekModel(days, interactor.getElements(days.first(), days.last()))) }
    }
}
