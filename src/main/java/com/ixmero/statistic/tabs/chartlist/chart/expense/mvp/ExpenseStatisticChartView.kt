/*
 * The single call the expense chart presenter makes on its view. AddToEndSingleStrategy keeps only
 * the latest chart for a recreated view.
 */
package com.ixmero.statistic.tabs.chartlist.chart.expense.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.statistic.tabs.chartlist.chart.expense.mvp.model.ExpenseStatisticChartViewData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ExpenseStatisticChartView : BaseView {
    fun showChart(viewData: ExpenseStatisticChartViewData)
}
