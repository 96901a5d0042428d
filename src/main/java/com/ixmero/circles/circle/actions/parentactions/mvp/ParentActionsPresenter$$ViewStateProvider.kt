/*
 * Gives Moxy a new ParentActionsViewState for ParentActionsPresenter. The presenter's viewState
 * calls go through that object.
 */
package com.ixmero.circles.circle.actions.parentactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.ParentActionsViewState

class `ParentActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ParentActionsViewState()
}
