/*
 * Holds the expense chart's state: the submit button flag and, per category, its pie entry, raw
 * amount, color and optional id.
 */
package com.ixmero.statistic.tabs.chartlist.chart.expense.mvp.model

import com.github.mikephil.charting.data.PieEntry

data class ExpenseStatisticChartViewData(
    val showSubmitButton: Boolean,
    val categories: MutableList<CategoryViewData>,
) {

    data class CategoryViewData(
        val categoryUuid: String?,
        val pieEntry: PieEntry,
        val amount: Double,
        val color: Int,
    )
}
