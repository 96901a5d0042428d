package com.ixmero.eventsapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * One event; start/end name the occurrence of a repeating event (null: the event's own times),
 * isEnd tells that the end of a multi-day event was picked.
 */
@Parcelize
data class EventDetailsParams(
    val eventUuid: String,
    val start: Instant? = null,
    val end: Instant? = null,
    val allDay: Boolean = false,
    val isEnd: Boolean = false
) : Parcelable
