package com.ixmero.parentingtime.template.list.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays ParentingTimeListView commands. */
class `ParentingTimeListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = ParentingTimeListViewState()
}
