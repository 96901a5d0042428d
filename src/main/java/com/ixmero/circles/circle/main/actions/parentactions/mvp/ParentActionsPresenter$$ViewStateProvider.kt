/*
 * Gives each ParentActionsPresenter a new ParentActionsView$$State, which carries its calls to the
 * view.
 */
package com.ixmero.circles.circle.main.actions.parentactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ParentActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ParentActionsView$$State`()
}
