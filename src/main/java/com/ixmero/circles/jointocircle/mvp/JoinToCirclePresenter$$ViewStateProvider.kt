package com.ixmero.circles.jointocircle.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import pandora.JoinToCircleViewState

// Moxy looks this class up by its exact name
class `JoinToCirclePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Every call returns a new view state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = JoinToCircleViewState()
}
