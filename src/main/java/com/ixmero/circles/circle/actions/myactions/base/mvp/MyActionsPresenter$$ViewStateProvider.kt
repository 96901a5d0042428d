package com.ixmero.circles.circle.actions.myactions.base.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.MyActionsViewMvpState

// Moxy locates this provider by its generated class name.
open class `MyActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every call returns a new view state, so none is shared or cached.
     */
    override fun getViewState(): MvpViewState<out MvpView> = MyActionsViewMvpState()
}
