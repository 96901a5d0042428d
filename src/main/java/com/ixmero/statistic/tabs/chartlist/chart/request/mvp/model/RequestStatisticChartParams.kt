package com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model

import android.os.Parcelable
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/** A chart of a statistics tab (its requests, or on the Expenses tab its expenses): the tab, its period and calendars. */
@Parcelize
data class RequestStatisticChartParams(
    val tab: GeneralStatisticTabsParams.Tab,
    val startDate: Instant,
    val endDate: Instant,
    val calendarUuids: List<String>,
) : Parcelable
