/*
 * Holds display-ready data for one parenting-time range: current and initial start and end times,
 * preformatted actual and initial durations, an optional change type with its text, and a
 * showActual flag.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.model

import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import org.threeten.bp.ZonedDateTime

data class ParentingTimeRangeViewData(
    val uuid: String,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val initStartTime: ZonedDateTime,
    val initEndTime: ZonedDateTime,
    val changedMarkType: ParentDayRange.ChangedType?,
    val changedMarkText: String?,
    val displayActualDuration: String,
    val displayInitDuration: String,
    val showActual: Boolean
)
