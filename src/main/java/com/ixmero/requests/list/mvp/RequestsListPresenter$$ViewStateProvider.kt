package com.ixmero.requests.list.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy asks this provider for the state object that records and replays RequestsListView commands.
 */
class `RequestsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `RequestsListView$$State`()
}
