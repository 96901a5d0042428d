package com.ixmero.calendar.usercalendar.editgroup.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays UserCalendarGroupEditView commands. */
class `UserCalendarGroupEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `UserCalendarGroupEditView$$State`()
}
