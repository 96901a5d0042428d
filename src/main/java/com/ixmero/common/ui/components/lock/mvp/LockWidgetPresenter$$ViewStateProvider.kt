/*
 * Gives Moxy a new LockWidgetView state object that queues and replays the presenter's view
 * commands.
 */
package com.ixmero.common.ui.components.lock.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LockWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LockWidgetView$$State`()
}
