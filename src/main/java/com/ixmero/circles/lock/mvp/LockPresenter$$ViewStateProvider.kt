/*
 * Supplies LockPresenter's view state, a new LockView$$State that queues view commands and replays
 * them.
 */
package com.ixmero.circles.lock.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LockView$$State`()
}
