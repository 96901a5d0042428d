/*
 * Supplies the view state for the chart tab presenter: a new `ChartListStatisticTabView$$State`
 * each time.
 */
package com.ixmero.statistic.tabs.chartlist.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChartListStatisticTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChartListStatisticTabView$$State`()
}
