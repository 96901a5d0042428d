package com.ixmero.statisticapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.model.statistic.ParentTimeFilters
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/** One month page of a calendar's parenting time statistic, with the chosen filters. */
@Parcelize
data class ParentingTimeStatisticTabsParams(
    val month: Instant,
    val calendarUuid: String,
    val parentTimeFilters: ParentTimeFilters
) : Parcelable
