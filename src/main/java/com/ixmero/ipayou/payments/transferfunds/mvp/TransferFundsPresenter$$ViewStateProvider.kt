package com.ixmero.ipayou.payments.transferfunds.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy: a new view state for each presenter. */
class `TransferFundsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TransferFundsView$$State`()
    }
}
