package com.ixmero.calendar.main.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays CalendarView commands. */
class `CalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `CalendarView$$State`()
}
