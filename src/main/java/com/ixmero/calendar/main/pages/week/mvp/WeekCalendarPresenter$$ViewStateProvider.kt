package com.ixmero.calendar.main.pages.week.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays WeekCalendarView commands. */
class `WeekCalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `WeekCalendarView$$State`()
}
