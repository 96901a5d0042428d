package com.ixmero.db.note

import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.db.note.backup.CalendarDateBackupDao
import javax.inject.Singleton
import org.threeten.bp.LocalDate

/**
 * Keeps each calendar date in the main table and a copy in the backup table until its uuid is
 * recorded through insertCalendarDates.
 */
@Singleton
class CalendarDateProviderImpl(
    private val calendarDateDao: CalendarDateDao,
    private val backupCalendarDateDao: CalendarDateBackupDao,
    private val prefCalendar: PrefCalendar
) : CalendarDateProvider {

    private suspend fun backupCalendarDate(calendarDate: CalendarDate) {
        if (calendarDate.hasNotes()) {
            backupCalendarDateDao.insert(calendarDate)
        } else {
            backupCalendarDateDao.update(calendarDate)
        }
    }

    override suspend fun getInRangeForCalendars(
        startDate: LocalDate, endDate: LocalDate, calendarUuids: List<String>
    ) = calendarDateDao.getDaysInRangeForCalendars(startDate, endDate, calendarUuids)

    override fun observeInRange(
        startDate: LocalDate,
        endDate: LocalDate,
        calendarUuids: List<String>
    ) = calendarDateDao.observeDaysInRange(startDate, endDate, calendarUuids)

    override suspend fun getInRange(from: LocalDate, to: LocalDate) =
        calendarDateDao.getDaysInRange(from, to)

    /**
     * Disabled calendars are read from preferences on every call, so a change applies to the next
     * lookup.
     */
    override suspend fun getByDate(localDate: LocalDate) =
        calendarDateDao.getDayExcludingCalendars(
            localDate = localDate,
            disabledCalendarUuids = prefCalendar.disabledCalendars.toList()
        )

    override suspend fun findByDateAndCalendar(localDate: LocalDate, calendarUuid: String) =
        calendarDateDao.getDayInfo(localDate, calendarUuid)

    override suspend fun findByUuid(calendarDateUuid: String) =
        calendarDateDao.deleteDayInfo(calendarDateUuid)

    /**
     * Backup rows are deleted only after insertCalendarDates returns, so if a step throws, the
     * copies stay for restoreNotSentCalendarDatesFromBackup.
     */
    override suspend fun insertWithUpdateNotSentCount(calendarDates: List<CalendarDate>) {
        calendarDateDao.insertDaysInfo(calendarDates)
        calendarDates.forEach {
            backupCalendarDate(it)
        }
        val uuids = calendarDates.map { it.uuid }
        calendarDateDao.insertCalendarDates(uuids)
        backupCalendarDateDao.deleteByUuids(uuids)
    }

    /**
     * Same order as insertWithUpdateNotSentCount: record first, then clear the backup.
     */
    override suspend fun updateCalendarDatesNotSentCount(uuids: List<String>) {
        calendarDateDao.insertCalendarDates(uuids)
        backupCalendarDateDao.deleteByUuids(uuids)
    }

    /**
     * Copies the backup's not-sent rows back into the main table without clearing the backup.
     */
    override suspend fun restoreNotSentCalendarDatesFromBackup() {
        val insert = backupCalendarDateDao.getNotSent()
        calendarDateDao.insertDaysInfo(insert)
    }

    /**
     * The backup copy stays until updateCalendarDatesNotSentCount clears it.
     */
    override suspend fun insert(calendarDate: CalendarDate) {
        calendarDateDao.updateCalendarDate(calendarDate)
        backupCalendarDate(calendarDate)
    }

    override suspend fun deleteInRange(from: LocalDate, to: LocalDate) =
        calendarDateDao.getDaysInRangeExcludingCalendars(
            startDate = from, endDate = to,
            disabledCalendarUuids = prefCalendar.disabledCalendars.toList()
        )

    override suspend fun deleteByUuids(calendarDateUuids: List<String>) =
        calendarDateDao.deleteDayInfos(calendarDateUuids)

    override suspend fun deleteAll() = calendarDateDao.deleteAll()
}
