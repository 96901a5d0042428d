package com.ixmero.ipayou.payments.sendpayment.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy: a new view state for each presenter. */
class `SendPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SendPaymentView$$State`()
}
