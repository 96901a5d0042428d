package com.ixmero.parentingtime.template.details.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays ParentingTimeDetailsView commands. */
class `ParentingTimeDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = ParentingTimeDetailsViewState()
}
