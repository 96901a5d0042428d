/*
 * Gives PetActionsPresenter a fresh PetActionsView$$State to queue its view commands in.
 */
package com.ixmero.circles.circle.main.actions.petactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PetActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PetActionsView$$State`()
}
