package com.ixmero.circles.checkin.create.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that queues CheckInCreateView commands for this presenter.
 */
class `CheckInCreatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CheckInCreateView$$State`()
    }
}
