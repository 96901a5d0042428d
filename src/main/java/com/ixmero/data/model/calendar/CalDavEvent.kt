package com.ixmero.data.model.calendar

import org.threeten.bp.Instant

/** One occurrence of an event of a device calendar (CalendarContract.Instances). */
data class CalDavEvent(
    val id: Long,
    val calendarId: Long,
    val title: String,
    val start: Instant,
    val end: Instant,
    val allDay: Boolean,
    val color: Int,
)
