/*
 * Gives Moxy the change-email presenter's view state, a new ChangeEmailView$$State on each call.
 */
package com.ixmero.login.tfa.changeemail.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangeEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChangeEmailView$$State`()
}
