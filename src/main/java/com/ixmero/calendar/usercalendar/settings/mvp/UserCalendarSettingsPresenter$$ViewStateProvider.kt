package com.ixmero.calendar.usercalendar.settings.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays UserCalendarSettingsView commands. */
class `UserCalendarSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `UserCalendarSettingsView$$State`()
}
