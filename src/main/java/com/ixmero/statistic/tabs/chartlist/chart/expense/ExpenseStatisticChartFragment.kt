/*
 * Draws the expense chart of a statistics page from the ExpenseStatisticChartViewData the
 * presenter sends: pie slices, the summed total text and a list of categories. When Moxy creates
 * the presenter, it gets its RequestStatisticChartParams from the fragment arguments. Tapping a
 * category line that has a uuid opens that category's expense list through ExpenseNavigate on the
 * router.
 */
package com.ixmero.statistic.tabs.chartlist.chart.expense

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.data.PieDataSet
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.TextTools
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.CategoryExpenseListParams
import com.ixmero.statistic.R
import com.ixmero.statistic.databinding.FragmentChartExpensesBinding
import com.ixmero.statistic.tabs.chartlist.chart.common.adapter.StatisticCategoryAdapter
import com.ixmero.statistic.tabs.chartlist.chart.common.adapter.StatisticCategoryAdapterItem
import com.ixmero.statistic.tabs.chartlist.chart.common.applyPieData
import com.ixmero.statistic.tabs.chartlist.chart.common.createTotalAmountText
import com.ixmero.statistic.tabs.chartlist.chart.common.setupPieChart
import com.ixmero.statistic.tabs.chartlist.chart.expense.mvp.ExpenseStatisticChartPresenter
import com.ixmero.statistic.tabs.chartlist.chart.expense.mvp.ExpenseStatisticChartView
import com.ixmero.statistic.tabs.chartlist.chart.expense.mvp.model.ExpenseStatisticChartViewData
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model.RequestStatisticChartParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The expenses chart of a statistics page: a slice and a line per category, the total in the middle. */
class ExpenseStatisticChartFragment : BaseFragment(R.layout.fragment_chart_expenses), ExpenseStatisticChartView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ExpenseStatisticChartPresenter

    /**
     * Used only to build the category expense list screen.
     */
    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    @ProvidePresenter
    fun providePresenter() = presenter.also { it.params = params }

    private var params: RequestStatisticChartParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentChartExpensesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chart is set up once here; showChart only swaps its data.
        viewBinding.pieChart.setupPieChart()
    }

    override fun showChart(viewData: ExpenseStatisticChartViewData) = with(viewBinding) {
        val categories = viewData.categories
        // Slice entries and colours come from the same list in the same order, so slice i gets
        // category i's colour. The data set has no label.
        pieChart.applyPieData(PieDataSet(categories.map { it.pieEntry }, null), categories.mapTo(mutableListOf()) { it.color })
        // The total is the sum of the category amounts, formatted by TextTools.formatMoney.
        // Amounts 30 and 20 give 50, and an empty list gives zero.
        secondTextView.text = createTotalAmountText(requireContext(), TextTools.formatMoney(categories.sumOf { it.amount }))
        // A new adapter is built for each snapshot, so the lines always match the latest
        // categories. A missing pie label shows as empty text. A tap on a line without a uuid, or
        // with no router, does nothing.
        recyclerView.adapter = StatisticCategoryAdapter(
            categories.map { StatisticCategoryAdapterItem(it.categoryUuid, it.pieEntry.label.orEmpty(), TextTools.formatMoney(it.amount), it.color) }
        ) { uuid ->
            // a category's line lists that category's expenses
            if (uuid != null) router?.navigateTo(expenseNavigate.categoryExpenseListScreen(CategoryExpenseListParams(uuid)))
        }
    }

    companion object {
        /**
         * Params are set before Moxy creates the presenter, which reads them in providePresenter.
         */
        fun newInstance(params: RequestStatisticChartParams) =
            ExpenseStatisticChartFragment().also { it.params = params }
    }
}
