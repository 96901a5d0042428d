package com.ixmero.parentingtime.template.edit.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays ParentingTimeEditView commands. */
class `ParentingTimeEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ParentingTimeEditView$$State`()
}
