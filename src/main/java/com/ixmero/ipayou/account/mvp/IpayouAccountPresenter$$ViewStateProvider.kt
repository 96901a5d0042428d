/*
 * Gives Moxy the view state of the iPayou account presenter, a new IpayouAccountView$$State on
 * each call.
 */
package com.ixmero.ipayou.account.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `IpayouAccountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IpayouAccountView$$State`()
    }
}
