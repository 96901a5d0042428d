/*
 * Supplies Moxy with a new SendMoneyView$$State instance on every getViewState call.
 */
package com.ixmero.ipayou.payments.sendmoney.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SendMoneyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SendMoneyView$$State`()
    }
}
