package com.ixmero.circles.circle.actions.thridpartyactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.ThirdPartyActionsViewStateImpl

// Supplies Moxy with the view state of ThirdPartyActionsPresenter.
class `ThirdPartyActionsPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    /**
     * Returns a new view state instance on every call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ThirdPartyActionsViewStateImpl()
}
