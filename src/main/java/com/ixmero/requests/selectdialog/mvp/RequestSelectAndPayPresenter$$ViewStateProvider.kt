package com.ixmero.requests.selectdialog.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy asks this provider for the state object that records and replays RequestSelectAndPayView commands.
 */
class `RequestSelectAndPayPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `RequestSelectAndPayView$$State`()
}
