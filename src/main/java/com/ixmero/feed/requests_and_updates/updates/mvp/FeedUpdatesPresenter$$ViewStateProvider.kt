/*
 * Gives Moxy the view state for the feed updates presenter, a new FeedUpdatesView$$State on each
 * call.
 */
package com.ixmero.feed.requests_and_updates.updates.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FeedUpdatesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeedUpdatesView$$State`()
}
