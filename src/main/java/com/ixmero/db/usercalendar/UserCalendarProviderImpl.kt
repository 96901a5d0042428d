/*
 * Implements UserCalendarProvider by forwarding to UserCalendarDao; the one method with logic of
 * its own takes the uuids of calendars whose deleted column is 0 and drops every uuid listed as
 * excluded in PrefCalendar, keeping the order the query returned. For example, stored active uuids
 * a, b, c with b excluded yield a, c; an excluded uuid that is not stored changes nothing.
 */
package com.ixmero.db.usercalendar

import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.sharedprefereces.PrefCalendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class UserCalendarProviderImpl @Inject constructor(
    private val userCalendarDao: UserCalendarDao,
    private val prefCalendar: PrefCalendar
) : UserCalendarProvider {
    override suspend fun insertAll(userCalendar: List<UserCalendar>) =
        userCalendarDao.insertAll(userCalendar)

    override suspend fun deleteAll() = userCalendarDao.deleteAll()

    override suspend fun getByUuid(uuid: String): UserCalendar? =
        userCalendarDao.getByUuid(uuid)

    override suspend fun getAll(): List<UserCalendar>? = userCalendarDao.getAll()

    /**
     * Also feeds getAllNotDeletedAndNotDisabledUuids, which narrows this list further by the
     * preference exclusions.
     */
    override suspend fun getAllNotDeletedAndNotDisabled(): List<UserCalendar> =
        userCalendarDao.getAllNotDeletedAndNotDisabled()

    override fun observeAll(): Flow<List<UserCalendar>?> = userCalendarDao.observeAll()

    /**
     * Returns the number of calendars removed, 0 for an empty list.
     */
    override suspend fun deleteByUuids(uuids: List<String>) = userCalendarDao.deleteByUuids(uuids)

    override suspend fun clearDeleted() = userCalendarDao.clearDeleted()

    override suspend fun deleteByUuid(uuid: String) = userCalendarDao.deleteByUuid(uuid)

    // Uuids of active calendars, without those excluded in the calendar preferences.
    override suspend fun getAllNotDeletedAndNotDisabledUuids() =
        userCalendarDao.getAllNotDeletedAndNotDisabled()
            .map { it.uuid }.minus(prefCalendar.getExcludedCalendarUuids().toList())
}
