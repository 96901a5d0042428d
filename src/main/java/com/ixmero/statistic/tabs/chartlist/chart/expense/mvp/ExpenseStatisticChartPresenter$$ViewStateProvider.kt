/*
 * Supplies the view state for the expense chart presenter: a new
 * `ExpenseStatisticChartView$$State` each time one is requested.
 */
package com.ixmero.statistic.tabs.chartlist.chart.expense.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExpenseStatisticChartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ExpenseStatisticChartView$$State`()
}
