package com.ixmero.circles.checkin.list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that queues CheckInListView commands for this presenter.
 */
class `CheckInListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CheckInListView$$State`()
    }
}
