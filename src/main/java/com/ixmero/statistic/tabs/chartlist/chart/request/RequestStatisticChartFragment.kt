/*
 * Shows the request chart that RequestStatisticChartPresenter computes. onViewCreated sets up the
 * pie chart once. Each showChart then fills the slices and their colors, the total text, and a
 * list whose lines open the page's requests in one state. The params travel as a fragment argument
 * set by newInstance; providePresenter copies them into the presenter, and the same params filter
 * the opened list.
 */
package com.ixmero.statistic.tabs.chartlist.chart.request

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.data.PieDataSet
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.entity.request.RequestState
import com.ixmero.statistic.R
import com.ixmero.statistic.databinding.FragmentChartRequestsBinding
import com.ixmero.statistic.tabs.chartlist.chart.common.adapter.StatisticCategoryAdapter
import com.ixmero.statistic.tabs.chartlist.chart.common.adapter.StatisticCategoryAdapterItem
import com.ixmero.statistic.tabs.chartlist.chart.common.applyPieData
import com.ixmero.statistic.tabs.chartlist.chart.common.createTotalAmountText
import com.ixmero.statistic.tabs.chartlist.chart.common.setupPieChart
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.RequestStatisticChartPresenter
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.RequestStatisticChartView
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model.RequestStatisticChartParams
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model.RequestStatisticChartViewData
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.StateRequestListParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The requests chart of a statistics page: a slice and a line per request state, the total in the middle. */
class RequestStatisticChartFragment : BaseFragment(R.layout.fragment_chart_requests), RequestStatisticChartView {

    /**
     * Injected, then handed to Moxy through providePresenter; the binder writes the presenter Moxy
     * keeps back into this field.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: RequestStatisticChartPresenter

    @Inject
    lateinit var requestNavigate: RequestNavigate

    /**
     * Must run before the presenter's onFirstViewAttach, which reads params.
     */
    @ProvidePresenter
    fun providePresenter() = presenter.also { it.params = params }

    private var params: RequestStatisticChartParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentChartRequestsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.pieChart.setupPieChart()
    }

    override fun showChart(viewData: RequestStatisticChartViewData) = with(viewBinding) {
        val states = viewData.states
        // Slices and colors come from the same states list in the same order, so the i-th color
        // belongs to the i-th slice. The data set has no label.
        pieChart.applyPieData(PieDataSet(states.map { it.pieEntry }, null), states.mapTo(mutableListOf()) { it.color })
        // The total is the presenter's sum of counts over the states that have slices.
        textView.text = createTotalAmountText(requireContext(), viewData.total.toString())
        recyclerView.adapter = StatisticCategoryAdapter<RequestState>(
            states.map { StatisticCategoryAdapterItem(it.state, it.pieEntry.label.orEmpty(), it.count.toString(), it.color) }
        ) { state ->
            // a state's line lists the page's requests in that state
            if (state != null) router?.navigateTo(requestNavigate.stateRequestListScreen(
                StateRequestListParams(state, presenter.types(params.tab), params.startDate, params.endDate, params.calendarUuids)))
        }
    }

    companion object {
        fun newInstance(params: RequestStatisticChartParams) =
            RequestStatisticChartFragment().also { it.params = params }
    }
}
