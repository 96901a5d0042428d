package com.ixmero.calendar.main.pages.day.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays DayCalendarView commands. */
class `DayCalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `DayCalendarView$$State`()
}
