package com.ixmero.data.model.calendar

import org.threeten.bp.Instant

/** When a device-calendar event takes place (no title or colour): the days the calendar marks as busy. */
data class CalDavChatDate(
    val start: Instant,
    val end: Instant,
)
