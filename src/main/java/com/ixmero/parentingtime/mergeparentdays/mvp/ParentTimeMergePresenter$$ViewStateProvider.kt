/*
 * Gives ParentTimeMergePresenter a fresh ParentTimeMergeView$$State, through which Moxy passes and
 * keeps the commands meant for its view.
 */
package com.ixmero.parentingtime.mergeparentdays.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ParentTimeMergePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ParentTimeMergeView$$State`()
}
