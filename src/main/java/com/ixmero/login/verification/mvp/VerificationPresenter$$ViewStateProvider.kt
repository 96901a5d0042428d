/*
 * Gives Moxy the verification presenter's view state, a new VerificationView$$State on each call.
 */
package com.ixmero.login.verification.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VerificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `VerificationView$$State`()
}
