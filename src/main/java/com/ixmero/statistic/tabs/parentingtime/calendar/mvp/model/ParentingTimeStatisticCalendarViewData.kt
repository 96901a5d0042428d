/*
 * Immutable state for the statistics calendar view: optional tab parameters, relative picker
 * items, a full-info flag and the parenting filter. With no arguments it holds no params, no
 * items, hides full info and uses the ALL filter.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar.mvp.model

import com.ixmero.data.model.statistic.ParentTimeFilters
import com.ixmero.statistic.tabs.parentingtime.calendar.adapter.StatisticsRelativePickerAdapterItem
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabsParams

data class ParentingTimeStatisticCalendarViewData(
    val calendarParams: List<ParentingTimeStatisticTabsParams>? = null,
    val relativeItems: List<StatisticsRelativePickerAdapterItem> = emptyList(),
    val showFullInfo: Boolean = false,
    val parentingFilter: ParentTimeFilters = ParentTimeFilters.ALL,
)
