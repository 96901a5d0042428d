/*
 * Supplies Moxy with a fresh command-recording view state for the tab container presenter, one per
 * getViewState call.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ParentingTimeStatisticTabContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ParentingTimeStatisticTabContainerView$$State`()
    }
}
