package com.ixmero.data.db.usercalendar

import com.ixmero.data.entity.usercalendar.UserCalendar
import kotlinx.coroutines.flow.Flow

/** The user's calendars as stored (UserCalendarProviderImpl over UserCalendarDao). */
interface UserCalendarProvider {
    suspend fun insertAll(userCalendar: List<UserCalendar>)

    suspend fun deleteAll()

    suspend fun getByUuid(uuid: String): UserCalendar?

    suspend fun getAll(): List<UserCalendar>?

    suspend fun getAllNotDeletedAndNotDisabled(): List<UserCalendar>

    fun observeAll(): Flow<List<UserCalendar>?>

    /** Returns the count of deleted rows. */
    suspend fun deleteByUuids(uuids: List<String>): Int

    suspend fun clearDeleted(): Int

    suspend fun deleteByUuid(uuid: String): Int

    /** Uuids of active calendars, without those excluded in the calendar preferences. */
    suspend fun getAllNotDeletedAndNotDisabledUuids(): List<String>
}
