/*
 * Gives Moxy the two-factor presenter's view state, a new TwoFactorAuthView$$State on each call.
 */
package com.ixmero.login.tfa.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TwoFactorAuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TwoFactorAuthView$$State`()
}
