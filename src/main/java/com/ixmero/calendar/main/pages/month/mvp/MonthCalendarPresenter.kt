package com.ixmero.calendar.main.pages.month.mvp

import com.ixmero.calendar.main.usecase.CalendarInteractor
import com.ixmero.common.ui.mvp.BasePresenter
import moxy.InjectViewState
import org.threeten.bp.LocalDate
import javax.inject.Inject

/** Loads a month page's days from the store each time the page asks (shown again, or refreshed by the pager). */
@InjectViewState
class MonthCalendarPresenter @Inject constructor(
    private val interactor: CalendarInteractor,
) : BasePresenter<MonthCalendarView>() {

    fun loadMonth(month: LocalDate) {
        launchSafely { viewState.showDays(interactor.getMonthDays(month)) }
    }
}
