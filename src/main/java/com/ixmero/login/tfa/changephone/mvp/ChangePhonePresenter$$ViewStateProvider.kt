/*
 * Gives Moxy the change-phone presenter's view state, a new ChangePhoneView$$State on each call.
 */
package com.ixmero.login.tfa.changephone.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangePhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChangePhoneView$$State`()
}
