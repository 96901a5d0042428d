/*
 * The single call the request chart presenter makes on its view. AddToEndSingleStrategy keeps only
 * the latest chart for a recreated view.
 */
package com.ixmero.statistic.tabs.chartlist.chart.request.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model.RequestStatisticChartViewData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RequestStatisticChartView : BaseView {
    fun showChart(viewData: RequestStatisticChartViewData)
}
