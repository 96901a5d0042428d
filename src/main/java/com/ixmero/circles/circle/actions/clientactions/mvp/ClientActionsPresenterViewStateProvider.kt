/*
 * Supplies Moxy with a new ClientActionsViewState each time a view state is requested for
 * ClientActionsPresenter.
 */
package com.ixmero.circles.circle.actions.clientactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.ClientActionsViewState

class `ClientActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ClientActionsViewState()
    }
}
