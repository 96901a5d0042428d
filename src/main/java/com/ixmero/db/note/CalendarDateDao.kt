package com.ixmero.db.note

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.note.CalendarDate
import org.threeten.bp.LocalDate

/**
 * Days are keyed by the uuid column, which is compared against LocalDate values. Range queries
 * order correctly only if the stored form sorts chronologically.
 */
@Dao
interface CalendarDateDao {
    /**
     * Rows with an existing key are replaced whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDaysInfo(daysInfo: List<CalendarDate>)

    @Query("DELETE FROM calendardate")
    suspend fun deleteAll()

    /**
     * BETWEEN includes both ends. So from equal to to returns that one day, and from after to
     * returns nothing.
     */
    @Query("SELECT * FROM calendardate WHERE uuid BETWEEN :from AND :to")
    suspend fun getDaysInRange(
        from: LocalDate,
        to: LocalDate,
    ): List<CalendarDate>

    /**
     * Null when that calendar has no entry for the day.
     */
    @Query("SELECT * FROM calendardate WHERE uuid = :localDate AND calendarUuid = :calendarUuid LIMIT 1")
    suspend fun getDayInfo(
        localDate: LocalDate,
        calendarUuid: String,
    ): CalendarDate?

    @Query("SELECT * FROM calendardate WHERE uuid = :uuid LIMIT 1")
    suspend fun getByUuid(uuid: String): CalendarDate?

    @Query("SELECT * FROM calendardate WHERE uuid IN (:uuids)")
    suspend fun getByUuids(uuids: List<String>): List<CalendarDate>

    @Query("SELECT COUNT(*) FROM calendardate")
    suspend fun count(): Int

    @Query("DELETE FROM calendardate WHERE uuid BETWEEN :from AND :to")
    suspend fun deleteDaysInRange(from: LocalDate, to: LocalDate)

    /** Sets each day's notSentNotesCount to the number of its live notes in one of the given statuses. */
    @Query(
        """UPDATE calendardate SET notSentNotesCount = (SELECT COUNT(*) FROM Note WHERE Note.objectUuid = calendardate.uuid
        AND Note.status IN (:notSentStatuses) AND (Note.deleted IS NULL OR NOT Note.deleted)) WHERE uuid IN (:uuids)"""
    )
    suspend fun updateNotSentCount(uuids: List<String>, notSentStatuses: List<String>)

    @Query("DELETE FROM calendardate WHERE uuid = :dayInfoUuid")
    suspend fun deleteDayInfo(dayInfoUuid: String)

    /**
     * Matches by primary key. A missing row is not created.
     */
    @Update
    suspend fun updateCalendarDate(calendarDate: CalendarDate)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCalendarDates(calendarDates: List<CalendarDate>)

    /**
     * An empty calendarUuids list becomes IN (), so each emission is empty. The query reruns
     * whenever the table changes.
     */
    @Query("SELECT * FROM calendardate WHERE uuid BETWEEN :from AND :to AND calendarUuid IN (:calendarUuids)")
    fun observeDaysInRange(
        from: LocalDate,
        to: LocalDate,
        calendarUuids: List<String>,
    ): LiveData<List<CalendarDate>>

    /** Suspend variant of observeDaysInRange. */
    @Query("SELECT * FROM calendardate WHERE date BETWEEN :from AND :to AND calendarUuid IN (:calendarUuids)")
    suspend fun getDaysInRangeForCalendars(
        from: LocalDate,
        to: LocalDate,
        calendarUuids: List<String>,
    ): List<CalendarDate>

    /** Single day, excluding the disabled calendars. */
    @Query("SELECT * FROM calendardate WHERE uuid = :localDate AND calendarUuid NOT IN (:disabledCalendarUuids) LIMIT 1")
    suspend fun getDayExcludingCalendars(
        localDate: LocalDate,
        disabledCalendarUuids: List<String>,
    ): CalendarDate?

    /** Range query excluding the disabled calendars. */
    @Query("SELECT * FROM calendardate WHERE uuid BETWEEN :from AND :to AND calendarUuid NOT IN (:disabledCalendarUuids)")
    suspend fun getDaysInRangeExcludingCalendars(
        from: LocalDate,
        to: LocalDate,
        disabledCalendarUuids: List<String>,
    ): List<CalendarDate>

    /**
     * An empty list matches no row, and a very long one can exceed SQLite's bound-parameter limit.
     */
    @Query("DELETE FROM calendardate WHERE uuid IN (:dayInfoUuids)")
    suspend fun deleteDayInfos(dayInfoUuids: List<String>)
}
