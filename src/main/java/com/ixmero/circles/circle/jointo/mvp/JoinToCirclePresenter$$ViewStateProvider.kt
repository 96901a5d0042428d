/*
 * Supplies a new JoinToCircleViewState each time a view state is requested.
 */
package com.ixmero.circles.circle.jointo.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `JoinToCirclePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = JoinToCircleViewState()
}
