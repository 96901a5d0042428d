package com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model

import com.github.mikephil.charting.data.PieEntry
import com.ixmero.data.entity.request.RequestState

/** The period's requests counted per state: one slice and one line per state that occurs. */
data class RequestStatisticChartViewData(
    val total: Int,
    val states: List<StateViewData>,
) {
    data class StateViewData(val state: RequestState, val pieEntry: PieEntry, val count: Int, val color: Int)
}
