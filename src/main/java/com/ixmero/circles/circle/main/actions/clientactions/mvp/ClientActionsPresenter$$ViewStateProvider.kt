/*
 * Supplies a new ClientActionsView$$State each time a view state is requested.
 */
package com.ixmero.circles.circle.main.actions.clientactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ClientActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ClientActionsView$$State`()
}
