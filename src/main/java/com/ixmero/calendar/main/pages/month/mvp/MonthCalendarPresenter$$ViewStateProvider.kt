package com.ixmero.calendar.main.pages.month.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays MonthCalendarView commands. */
class `MonthCalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `MonthCalendarView$$State`()
}
