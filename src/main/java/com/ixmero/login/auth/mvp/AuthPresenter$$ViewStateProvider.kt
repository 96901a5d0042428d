/*
 * Supplies AuthView$$State, which keeps AuthPresenter's view commands for Moxy.
 */
package com.ixmero.login.auth.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthView$$State`()
}
