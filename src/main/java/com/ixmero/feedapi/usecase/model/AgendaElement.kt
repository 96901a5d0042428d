/*
 * Models one agenda row as an immutable data class, with a nested sealed Type hierarchy that
 * groups notes, events, expenses, requests and other kinds. The zoned position and the past check
 * are derived from positionStart through the default zone.
 */
package com.ixmero.feedapi.usecase.model

import androidx.annotation.ColorInt
import com.ixmero.data.utils.datetime.isInPast
import com.ixmero.data.utils.datetime.toDefaultZone
import com.ixmero.data.utils.datetime.toZonedDateTime
import java.io.Serializable
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

/**
 * Only originStart and originEnd are nullable; text fields default to empty, the avatar list to
 * empty and the flags to false.
 */
data class AgendaElement(
        val objectUuid: String,
        val type: Type,
        @ColorInt val calendarColor: Int,
        val description: String = "",
        val dependentsAvatarsUrls: List<String> = emptyList(),
        val title: String = "",
        val start: Instant,
        val originStart: Instant?,
        val end: Instant,
        val originEnd: Instant?,
        val positionStart: Instant,
        val allDay: Boolean = false,
        val showHeader: Boolean = false,
        val isDeleted: Boolean = false,
) {
    // Recomputed on every access
    val positionStartZoned: ZonedDateTime
        get() = positionStart.toDefaultZone().toZonedDateTime()
    /**
     * Built on positionStart rather than start, and as a getter it is re-evaluated on each read.
     */
    val isStartInPast: Boolean
        get() = positionStartZoned.isInPast()

    /**
     * The leaves are singleton objects, so a when over the sealed classes can be exhaustive.
     */
    sealed class Type : Serializable {
        object Note : Type()
        sealed class Event : Type() {
            object Reminder : Event()
            sealed class Common : Event() {
                object AllDay : Common()

                object OneDay : Common()
                object Start : Common()
                object End : Common()
            }
        }

        object Expense : Type()

        sealed class Request : Type() {
            object DropOff : Request()
            object PickUp : Request()
            object Reimbursement : Request()
            object Trade : Request()
            object Other : Request()
        }

        object SystemEvent : Type()
        object ParentingTime : Type()
        object Month : Type()
        object TodayNothing : Type()
        object WeekNothing : Type()
    }
}
