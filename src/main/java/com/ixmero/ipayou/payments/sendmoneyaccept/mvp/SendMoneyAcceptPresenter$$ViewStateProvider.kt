package com.ixmero.ipayou.payments.sendmoneyaccept.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy: a new view state for each presenter. */
class `SendMoneyAcceptPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SendMoneyAcceptView$$State`()
    }
}
