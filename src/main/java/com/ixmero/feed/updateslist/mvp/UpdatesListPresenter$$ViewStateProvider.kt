/*
 * Supplies the presenter's view state by returning a new UpdatesListViewState on every call.
 */
package com.ixmero.feed.updateslist.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.UpdatesListViewState

class `UpdatesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return UpdatesListViewState()
    }
}
