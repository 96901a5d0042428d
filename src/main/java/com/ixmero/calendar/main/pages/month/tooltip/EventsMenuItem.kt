/*
 * Holds the values shown for one calendar element in the month tooltip menu. As a data class, its
 * equals, hashCode and copy include every constructor field, including the private
 * isParentingSchedule, which code outside the class cannot read.
 */
package com.ixmero.calendar.main.pages.month.tooltip

import com.ixmero.data.model.calendar.CalendarElement
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

data class EventsMenuItem(
    val title: String,
    val startZoned: ZonedDateTime,
    val originStart: Instant?,
    val endZoned: ZonedDateTime,
    val originEnd: Instant?,
    val isAllDay: Boolean,
    val color: Int,
    val childAvatarUrls: List<String>?,
    private val isParentingSchedule: Boolean,
    val originUuid: String,
    val type: CalendarElement.Type,
    val isDeleted: Boolean
)
