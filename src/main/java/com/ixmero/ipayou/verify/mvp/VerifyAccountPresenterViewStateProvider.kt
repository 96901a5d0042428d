/*
 * Gives Moxy the view-state object that records and replays commands for VerifyAccountPresenter's
 * view.
 */
package com.ixmero.ipayou.verify.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VerifyAccountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `VerifyAccountView$$State`()
    }
}
