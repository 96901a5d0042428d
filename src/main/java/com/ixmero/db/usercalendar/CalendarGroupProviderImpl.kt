/*
 * Implements CalendarGroupProvider by delegating to CalendarGroupDao and supplying PrefUserInfo's
 * account uuid to the account-scoped reads, so their callers never pass an account. The uuid is
 * read anew on each call.
 */
package com.ixmero.db.usercalendar

import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class CalendarGroupProviderImpl @Inject constructor(
    private val calendarGroupDao: CalendarGroupDao,
    private val prefUserInfo: PrefUserInfo
) : CalendarGroupProvider {
    override suspend fun insertAll(calendarGroup: List<CalendarGroup>) =
        calendarGroupDao.insertAll(calendarGroup)

    override suspend fun deleteAll() = calendarGroupDao.deleteAll()

    override suspend fun getByUuid(uuid: String): CalendarGroup? =
        calendarGroupDao.getByUuid(uuid)

    override suspend fun getAllGroups(): List<CalendarGroup> = calendarGroupDao.getAllGroups()

    /**
     * The account is read once, when this is called; the returned Flow keeps querying that account
     * even if PrefUserInfo changes afterwards.
     */
    override fun observeByAccount(): Flow<List<CalendarGroup>?> =
        calendarGroupDao.observeByAccount(prefUserInfo.accountUuid)

    /**
     * Uses whatever account PrefUserInfo holds at the moment of the call.
     */
    override suspend fun getByAccount(): List<CalendarGroup>? =
        calendarGroupDao.getByAccount(prefUserInfo.accountUuid)

}
