package com.ixmero.data.db.usercalendar

import com.ixmero.data.entity.usercalendar.UserCalendar
import kotlinx.coroutines.flow.Flow

interface UserCalendarProvider {
    suspend fun insertAll(userCalendar: List<UserCalendar>)

    suspend fun deleteAll()

    suspend fun getByUuid(uuid: String): UserCalendar?

    suspend fun getAll(): List<UserCalendar>?

    suspend fun getAllNotDeletedAndNotDisabled(): List<UserCalendar>

    fun observeAll(): Flow<List<UserCalendar>?>

    /** Returns how many rows were deleted. */
    suspend fun deleteByUuids(uuids: List<String>): Int

    suspend fun clearDeleted(): Int

    suspend fun deleteByUuid(uuid: String): Int

    /** Uuids of the active calendars, less those the user excluded. */
    suspend fun getAllNotDeletedAndNotDisabledUuids(): List<String>
}
