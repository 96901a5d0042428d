/*
 * Describes one day: its number, whether it is in this month or is today, its week of year, its
 * elements and its notes.
 */
package com.ixmero.calendar.base.models

import com.ixmero.data.model.calendar.CalendarElement
import org.threeten.bp.LocalDate

/**
 * The elements, index and notes are var, so they can be reassigned after construction.
 */
data class DayMonthly(
    val value: Int,
    val isThisMonth: Boolean,
    val isToday: Boolean,
    val date: LocalDate,
    val weekOfYear: Int,
    var dayCalendarElements: List<CalendarElement>,
    var indexOnMonthView: Int,
    var calendarNotesForDay: CalendarNotesForDay?
)
