/*
 * Implements the request chart view by wrapping each showChart call in a command tagged showChart.
 * Under AddToEndSingleStrategy only the newest chart is kept and replayed to views that attach
 * later.
 */
package com.ixmero.statistic.tabs.chartlist.chart.request.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model.RequestStatisticChartViewData
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `RequestStatisticChartView$$State` : BaseViewState<RequestStatisticChartView>(), RequestStatisticChartView {
    override fun showChart(viewData: RequestStatisticChartViewData) =
        send(object : ViewCommand<RequestStatisticChartView>("showChart", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: RequestStatisticChartView) = mvpView.showChart(viewData)
        })
}
