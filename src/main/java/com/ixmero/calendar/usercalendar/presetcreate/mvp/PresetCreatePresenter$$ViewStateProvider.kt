package com.ixmero.calendar.usercalendar.presetcreate.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays PresetCreateView commands. */
class `PresetCreatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `PresetCreateView$$State`()
}
