/*
 * Keeps calendar-day rows in CalendarDateDao and copies writes into a backup table through
 * CalendarDateBackupDao. Reads go straight to the main DAO. getByDate also leaves out calendars
 * that PrefCalendar lists as disabled. Writes go to the main table first and then to the backup.
 * restoreNotSentCalendarDatesFromBackup copies the not-sent rows held in the backup back into the
 * main table.
 */
package com.ixmero.db.note

import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.entity.note.Note
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.db.note.backup.CalendarDateBackupDao
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDate

@Singleton
class CalendarDateProviderImpl @Inject constructor(
    private val calendarDateDao: CalendarDateDao,
    private val backupCalendarDateDao: CalendarDateBackupDao,
    private val prefCalendar: PrefCalendar
) : CalendarDateProvider {

    /**
     * Days for which hasNotes() is true are inserted into the backup table, and all other days are
     * only updated there.
     */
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
     * This is a one-day range, because from and to are both localDate. It returns every row for
     * that date except those whose calendar is in the disabled set, which is turned into a list
     * for the query.
     */
    override suspend fun getByDate(localDate: LocalDate) =
        calendarDateDao.getDaysInRangeExcludingCalendars(
            from = localDate, to = localDate,
            disabledCalendarUuids = prefCalendar.disabledCalendars.toList()
        )

    override suspend fun findByDateAndCalendar(localDate: LocalDate, calendarUuid: String) =
        calendarDateDao.getDayInfo(localDate, calendarUuid)

    override suspend fun findByUuid(calendarDateUuid: String) =
        calendarDateDao.getByUuid(calendarDateUuid)

    override suspend fun getByUuids(uuids: List<String>) = calendarDateDao.getByUuids(uuids)

    override suspend fun count() = calendarDateDao.count()

    /**
     * The order is: the main table, then a backup for each day, then a recount of not-sent notes
     * for every inserted uuid. That recount also deletes the backup rows just written for those
     * days.
     */
    override suspend fun insertAll(calendarDates: List<CalendarDate>) {
        calendarDateDao.insertDaysInfo(calendarDates)
        calendarDates.forEach {
            backupCalendarDate(it)
        }
        updateCalendarDatesNotSentCount(calendarDates.map { it.uuid })
    }

    /**
     * Counts notes with status SENDING or ERROR as not sent for these days, then removes the same
     * days from the backup table.
     */
    override suspend fun updateCalendarDatesNotSentCount(uuids: List<String>) {
        calendarDateDao.updateNotSentCount(uuids, listOf(Note.Status.SENDING.name, Note.Status.ERROR.name))
        backupCalendarDateDao.deleteByUuids(uuids)
    }

    /**
     * Copies every row that the backup DAO reports as not sent into the main table, using the
     * insert that insertAll also uses. The backup rows stay in place.
     */
    override suspend fun restoreNotSentCalendarDatesFromBackup() {
        val insert = backupCalendarDateDao.getNotSent()
        calendarDateDao.insertDaysInfo(insert)
    }

    /**
     * Writes the single day through the bulk insert and then copies it to the backup. Unlike
     * insertAll, this does not recount not-sent notes, so the backup row is kept.
     */
    override suspend fun update(calendarDate: CalendarDate) {
        calendarDateDao.insertDaysInfo(listOf(calendarDate))
        backupCalendarDate(calendarDate)
    }

    override suspend fun deleteInRange(from: LocalDate, to: LocalDate) =
        calendarDateDao.deleteDaysInRange(from, to)

    override suspend fun deleteByUuids(calendarDateUuids: List<String>) =
        calendarDateDao.deleteDayInfos(calendarDateUuids)

    override suspend fun deleteAll() = calendarDateDao.deleteAll()
}
