package com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model

import android.os.Parcelable
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/** The requests chart of a statistics tab: the tab, its period and calendars. */
@Parcelize
data class RequestStatisticChartParams(
    val tab: GeneralStatisticTabsParams.Tab,
    val startDate: Instant,
    val endDate: Instant,
    val calendarUuids: List<String>,
) : Parcelable
