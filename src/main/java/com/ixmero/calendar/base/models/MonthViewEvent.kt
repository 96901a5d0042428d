/*
 * Immutable record of one calendar element with its identifier, zoned start and end, color,
 * start-day index, type and optional list of calendar identifiers.
 */
package com.ixmero.calendar.base.models

import com.ixmero.data.model.calendar.CalendarElement
import org.threeten.bp.ZonedDateTime

data class MonthViewEvent (
        val uuid: String,
        val startZoned: ZonedDateTime,
        val endZoned: ZonedDateTime,
        val color: Int,
        val startDayIndex: Int,
        val calendarUuid: List<String>?,
        val type: CalendarElement.Type
)
