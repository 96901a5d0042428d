package com.ixmero.circles.matchchildren.match.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.ChildrenMatchViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider".
open class `ChildrenMatchPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new ChildrenMatchViewState, so presenters never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChildrenMatchViewState()
    }
}
