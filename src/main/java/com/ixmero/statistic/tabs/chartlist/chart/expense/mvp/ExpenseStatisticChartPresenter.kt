/*
 * Charts one period's expenses per category. onFirstViewAttach opens a live query of the period's
 * not-deleted expenses and observes it forever, and every emission runs showChart. showChart
 * filters by calendar, sums per category, sorts largest first and sends one slice per category.
 * params must be set before the first attach. onDestroy must remove the observer because
 * observeForever binds it to no lifecycle.
 */
package com.ixmero.statistic.tabs.chartlist.chart.expense.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.PieEntry
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.expensesapi.usecase.ExpenseInteractor
import com.ixmero.statistic.tabs.chartlist.chart.expense.mvp.model.ExpenseStatisticChartViewData
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model.RequestStatisticChartParams
import com.ixmero.statistic.utils.StatisticUtils
import moxy.InjectViewState
import javax.inject.Inject

/** The expenses of a statistics page's period summed per category, largest first: the stored ones, kept up to date. */
@InjectViewState
class ExpenseStatisticChartPresenter @Inject constructor(
    private val expenseInteractor: ExpenseInteractor,
    private val categoryProvider: ExpenseCategoryProvider,
    private val statisticUtils: StatisticUtils,
) : BasePresenter<ExpenseStatisticChartView>() {

    /**
     * Must be set before onFirstViewAttach reads it; an unset value throws there.
     */
    lateinit var params: RequestStatisticChartParams

    private var expenses: LiveData<List<Expense>>? = null
    private val observer = Observer<List<Expense>> { showChart(it) }

    override fun onFirstViewAttach() {
        expenses = expenseInteractor.getMineOrCopyNotDeletedByParamsLive(null, startDate = params.startDate, endDate = params.endDate)
            .also { it.observeForever(observer) }
    }

    override fun onDestroy() {
        expenses?.removeObserver(observer)
        super.onDestroy()
    }

    // As the requests chart: an expense on none of the picked calendars is left out, one without calendars counts everywhere.
    private fun showChart(all: List<Expense>) = launchSafely {
        // A null amount counts as 0.0, and all expenses with a null category form one group. For
        // example, two such expenses of 5.0 and 7.5 give a single entry of 12.5.
        val byCategory = all.filter { expense ->
            params.calendarUuids.isEmpty() || expense.calendarUuids.isNullOrEmpty() ||
                expense.calendarUuids!!.any { it in params.calendarUuids }
        }.groupBy { it.categoryUuid }.mapValues { (_, list) -> list.sumOf { it.amount ?: 0.0 } }
        val colors = statisticUtils.getColors(byCategory.size)
        // Colors follow the sorted order, so the largest sum gets the first color; getColors is
        // asked for exactly one color per group.
        val categories = byCategory.entries.sortedByDescending { it.value }.mapIndexed { i, (uuid, amount) ->
            val title = uuid?.let { categoryProvider.getExpenseCategoryByUuid(it) }?.title.orEmpty()
            ExpenseStatisticChartViewData.CategoryViewData(uuid, PieEntry(amount.toFloat(), title), amount, colors[i])
        }
        viewState.showChart(ExpenseStatisticChartViewData(false, categories.toMutableList()))
    }
}
