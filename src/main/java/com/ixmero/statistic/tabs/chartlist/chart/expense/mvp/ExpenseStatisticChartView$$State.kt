/*
 * Implements the expense chart view by wrapping each showChart call in a command tagged showChart.
 * Under AddToEndSingleStrategy only the newest chart is kept and replayed to views that attach
 * later.
 */
package com.ixmero.statistic.tabs.chartlist.chart.expense.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.statistic.tabs.chartlist.chart.expense.mvp.model.ExpenseStatisticChartViewData
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ExpenseStatisticChartView$$State` : BaseViewState<ExpenseStatisticChartView>(), ExpenseStatisticChartView {
    override fun showChart(viewData: ExpenseStatisticChartViewData) =
        send(object : ViewCommand<ExpenseStatisticChartView>("showChart", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: ExpenseStatisticChartView) = mvpView.showChart(viewData)
        })
}
