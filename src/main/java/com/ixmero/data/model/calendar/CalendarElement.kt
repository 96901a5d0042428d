package com.ixmero.data.model.calendar

import org.threeten.bp.ZonedDateTime

/**
 * One thing the calendar pages draw on a day: an event (or the start, middle or end day of a long one), a
 * reminder, an expense, or a parenting-time range (its pick-up day, drop-off day or a whole day between).
 * [originUuid] is the record it was drawn from; [start]/[end] are the part of it that falls on the page.
 */
data class CalendarElement(
    val originUuid: String,
    val title: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val color: Int,
    val type: Type,
    val calendarUuids: List<String>? = null,
    val isDeleted: Boolean = false,
) {
    sealed class Type {
        sealed class Event : Type() {
            /** A timed event within one day; partial when it is only a piece of a longer one. */
            class Common(private val partial: Boolean = false) : Event() {
                fun isPartial(): Boolean = partial
            }

            object Reminder : Event()

            /** The days of an event that spans several days. */
            sealed class Long : Event() {
                object Start : Long()
                object Middle : Long()
                object End : Long()
            }
        }

        sealed class ParentingTime : Type() {
            object PickUp : ParentingTime()
            object AllDay : ParentingTime()
            object DropOff : ParentingTime()
        }

        object Expense : Type()
    }
}
