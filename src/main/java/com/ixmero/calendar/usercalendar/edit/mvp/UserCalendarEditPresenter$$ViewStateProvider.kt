package com.ixmero.calendar.usercalendar.edit.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays UserCalendarEditView commands. */
class `UserCalendarEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `UserCalendarEditView$$State`()
}
