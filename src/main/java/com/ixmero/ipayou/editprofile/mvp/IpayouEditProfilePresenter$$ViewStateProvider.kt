package com.ixmero.ipayou.editprofile.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Hands Moxy a new IpayouEditProfileView$$State on each call. */
class `IpayouEditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IpayouEditProfileView$$State`()
}
