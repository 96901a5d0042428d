/*
 * onFirstViewAttach starts the cache interactor's fetch for the period. It then opens a live query
 * of the tab's request types, observed forever until onDestroy removes the observer. Every
 * emission runs showChart, which filters by calendar, counts per state and sends slices ordered by
 * state, one color each. params must be set before the first attach.
 */
package com.ixmero.statistic.tabs.chartlist.chart.request.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.PieEntry
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.entity.request.RequestsTypes
import com.ixmero.data.usecase.DataCacheInteractor
import com.ixmero.requestsapi.usecase.RequestsInteractor
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model.RequestStatisticChartParams
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model.RequestStatisticChartViewData
import com.ixmero.statistic.utils.StatisticUtils
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams.Tab
import moxy.InjectViewState
import javax.inject.Inject

/**
 * The requests of a statistics tab in its period, counted per state: the stored ones are shown and
 * kept up to date while the period's items are fetched from the server.
 */
@InjectViewState
class RequestStatisticChartPresenter @Inject constructor(
    private val interactor: DataCacheInteractor,
    private val statisticUtils: StatisticUtils,
    private val requestsInteractor: RequestsInteractor,
) : BasePresenter<RequestStatisticChartView>() {

    /**
     * Must be set before onFirstViewAttach; the period and types(params.tab) both come from it.
     */
    lateinit var params: RequestStatisticChartParams

    private var requests: LiveData<List<Request>>? = null
    private val observer = Observer<List<Request>> { showChart(it) }

    override fun onFirstViewAttach() {
        // Started without waiting for it; the chart is drawn only from the live query below.
        interactor.checkAndGetItemsAsync(params.startDate, params.endDate)
        requests = requestsInteractor.getAllByParamsLive(
            ids = null,
            types = types(params.tab),
            startDate = params.startDate,
            endDate = params.endDate,
        ).also { it.observeForever(observer) }
    }

    override fun onDestroy() {
        requests?.removeObserver(observer)
        super.onDestroy()
    }

    /**
     * The Reimbursement tab counts reimbursement types only, TradeRequests counts TRADE only, and
     * any other tab counts all types. The fragment reuses this so a state's list shows the same
     * types.
     */
    fun types(tab: Tab): List<RequestType> = when (tab) {
        Tab.General.Reimbursement -> RequestsTypes.REIMBURSEMENT_ONLY.types
        Tab.Parenting.TradeRequests -> listOf(RequestType.TRADE)
        else -> RequestsTypes.ALL.types
    }

    // A request on none of the picked calendars is left out; one without calendars counts everywhere.
    private fun showChart(all: List<Request>) {
        val shown = all.filter { request ->
            params.calendarUuids.isEmpty() || request.calendarUuids.isNullOrEmpty() ||
                request.calendarUuids.any { it in params.calendarUuids }
        }
        // Requests without a state are dropped. toSortedMap orders states by RequestState's own
        // ordering, so slice order and colors stay the same across updates. For example, three
        // requests in one state and two in another give two slices with counts 3 and 2.
        val byState = shown.mapNotNull { it.state }.groupingBy { it }.eachCount().toSortedMap()
        val colors = statisticUtils.getColors(byState.size)
        val states = byState.entries.mapIndexed { i, (state, count) ->
            val name = statisticUtils.getStateName(state)
            RequestStatisticChartViewData.StateViewData(state, PieEntry(count.toFloat(), name), count, colors[i])
        }
        // The total counts only requests that have a state, so it equals the sum of the slices.
        viewState.showChart(RequestStatisticChartViewData(byState.values.sum(), states))
    }
}
