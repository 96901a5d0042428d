/*
 * Supplies Moxy with the view state that records RequestResubmitView commands and replays them to
 * a reattached view.
 */
package com.ixmero.requests.resubmit.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RequestResubmitPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `RequestResubmitView$$State`()
}
