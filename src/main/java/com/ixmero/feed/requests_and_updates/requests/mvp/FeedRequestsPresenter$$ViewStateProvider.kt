/*
 * Gives Moxy a new FeedRequestsView$$State as the view state of FeedRequestsPresenter.
 */
package com.ixmero.feed.requests_and_updates.requests.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FeedRequestsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeedRequestsView$$State`()
}
