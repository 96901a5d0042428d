package com.ixmero.ipayou.kba.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Returns a new IpayouKbaView$$State as the view state Moxy uses for this presenter.
 */
class `IpayouKbaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IpayouKbaView$$State`()
}
