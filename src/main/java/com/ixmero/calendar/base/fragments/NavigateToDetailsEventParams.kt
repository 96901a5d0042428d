/*
 * Navigation parameters for an event that add origin start, origin end and an all-day flag to the
 * base type and uuid.
 */
package com.ixmero.calendar.base.fragments

import com.ixmero.data.model.calendar.CalendarElement
import org.threeten.bp.Instant

data class NavigateToDetailsEventParams(
    override val type: CalendarElement.Type,
    override val eventOriginUuid: String,
    val originStart: Instant,
    val originEnd: Instant,
    val isAllDay: Boolean,
) : NavigateToDetailsParams(
    type,
    eventOriginUuid
)
