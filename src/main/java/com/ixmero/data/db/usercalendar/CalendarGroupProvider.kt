/*
 * Declares suspend storage for calendar groups: bulk insert, clear, lookup by uuid, and reads of
 * all groups or of the signed-in account's groups, once or as a Flow.
 */
package com.ixmero.data.db.usercalendar

import com.ixmero.data.entity.usercalendar.CalendarGroup
import kotlinx.coroutines.flow.Flow

interface CalendarGroupProvider {
    suspend fun insertAll(calendarGroup: List<CalendarGroup>)

    suspend fun deleteAll()

    suspend fun getByUuid(uuid: String): CalendarGroup?

    suspend fun getAllGroups(): List<CalendarGroup>

    /** Groups of the signed-in account. */
    fun observeByAccount(): Flow<List<CalendarGroup>?>

    suspend fun getByAccount(): List<CalendarGroup>?
}
