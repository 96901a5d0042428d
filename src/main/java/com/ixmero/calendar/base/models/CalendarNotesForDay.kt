/*
 * Holds one day's note summary, meaning its note count and whether unsent notes exist, together
 * with the date and optional identifiers.
 */
package com.ixmero.calendar.base.models

import org.threeten.bp.LocalDate

data class CalendarNotesForDay (
    val calendarDateUuid : String?,
    val calendarUuid : String?,
    val notesCount: Int,
    val hasNotSentNotes: Boolean,
    val currentDay: LocalDate
)
