/*
 * Supplies a new CircleViewState that records and replays the CirclePresenter's commands to its
 * attached view.
 */
package com.ixmero.circles.circle.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.CircleViewState

class `CirclePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return CircleViewState()
    }
}
