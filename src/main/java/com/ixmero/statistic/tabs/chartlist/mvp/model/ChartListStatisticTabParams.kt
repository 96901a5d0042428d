package com.ixmero.statistic.tabs.chartlist.mvp.model

import android.os.Parcelable
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/** The chart tab's page: which tab, from which month, over which calendars. */
@Parcelize
data class ChartListStatisticTabParams(
    val tab: GeneralStatisticTabsParams.Tab,
    val startDate: Instant,
    val calendarUuids: List<String>,
) : Parcelable
