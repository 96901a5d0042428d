/*
 * Gives Moxy a new RequestsAndUpdatesTabsView$$State as the view state of
 * RequestsAndUpdatesTabsPresenter.
 */
package com.ixmero.feed.requests_and_updates.tabs.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RequestsAndUpdatesTabsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RequestsAndUpdatesTabsView$$State`()
}
