/*
 * Gives each MyActionsPresenter a new MyActionsView$$State, which its viewState calls go through.
 */
package com.ixmero.circles.circle.main.actions.myactions.base.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MyActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MyActionsView$$State`()
}
