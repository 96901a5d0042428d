package com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Supplies the state object Moxy uses for ParentingTimeStatisticListView. */
class `ParentingTimeStatisticListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ParentingTimeStatisticListView$$State`()
}
