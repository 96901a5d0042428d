package com.ixmero.circles.checkin.details.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that queues CheckInDetailsView commands for this presenter.
 */
class `CheckInDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CheckInDetailsView$$State`()
    }
}
