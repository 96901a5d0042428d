/*
 * Gives Moxy a new OneTimePasswordView$$State each time OneTimePasswordPresenter needs a view
 * state.
 */
package com.ixmero.ipayou.onetimepassword.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OneTimePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OneTimePasswordView$$State`()
    }
}
