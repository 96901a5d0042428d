/*
 * Supplies the view state for the request chart presenter: a new
 * `RequestStatisticChartView$$State` each time.
 */
package com.ixmero.statistic.tabs.chartlist.chart.request.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RequestStatisticChartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RequestStatisticChartView$$State`()
}
