package com.ixmero.statistic.tabs.parentingtime.calendar.mvp.model

import com.ixmero.data.model.statistic.ParentTimeFilters

/**
 * Every field has a default, so an instance can be built with no arguments; filtering starts at
 * ALL.
 */
data class ParentingTimeStatisticCalendarViewData(
    val calendarParams: List<ParentingTimeStatisticCalendarView.CalendarParams>? = null,
    val relativeItems: List<ParentingTimeCalendarRangeView.PercentRelativeItem> = emptyList(),
    val showFullInfo: Boolean = false,
    val parentingFilter: ParentTimeFilters = ParentTimeFilters.ALL,
)
