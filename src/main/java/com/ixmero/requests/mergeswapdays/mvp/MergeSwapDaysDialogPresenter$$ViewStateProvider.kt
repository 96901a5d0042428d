/*
 * Gives Moxy the view state for the merge swap-days presenter; that state queues each view call.
 */
package com.ixmero.requests.mergeswapdays.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MergeSwapDaysDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `MergeSwapDaysDialogView$$State`()
}
