/*
 * Declares calendar-day storage keyed by uuid and LocalDate. It has range reads over all calendars
 * or over chosen calendar uuids, a LiveData watch of a range, and not-sent counts kept alongside
 * backup copies.
 */
package com.ixmero.data.db.note

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.note.CalendarDate
import org.threeten.bp.LocalDate

interface CalendarDateProvider {
    suspend fun deleteAll()

    suspend fun findByUuid(calendarDateUuid: String): CalendarDate?

    suspend fun deleteByUuids(calendarDateUuids: List<String>)

    suspend fun update(calendarDate: CalendarDate)

    suspend fun getInRange(
        from: LocalDate,
        to: LocalDate,
    ): List<CalendarDate>

    suspend fun findByDateAndCalendar(localDate: LocalDate, calendarUuid: String): CalendarDate?

    fun observeInRange(
        startDate: LocalDate,
        endDate: LocalDate,
        calendarUuids: List<String>
    ): LiveData<List<CalendarDate>>

    /**
     * Reads the same kind of window as getInRange, narrowed to the listed calendars, once;
     * observeInRange watches it instead.
     */
    suspend fun getInRangeForCalendars(
        startDate: LocalDate,
        endDate: LocalDate,
        calendarUuids: List<String>,
    ): List<CalendarDate>

    suspend fun count(): Int

    suspend fun getByDate(localDate: LocalDate): List<CalendarDate>

    suspend fun insertAll(calendarDates: List<CalendarDate>)

    suspend fun getByUuids(uuids: List<String>): List<CalendarDate>

    suspend fun deleteInRange(
        from: LocalDate,
        to: LocalDate,
    )

    /** Recounts the days' notes not yet sent, then drops their backup copies. */
    suspend fun updateCalendarDatesNotSentCount(uuids: List<String>)

    /**
     * Uses the backup copies that updateCalendarDatesNotSentCount drops, so days already passed to
     * that call have nothing left here to restore.
     */
    suspend fun restoreNotSentCalendarDatesFromBackup()
}
