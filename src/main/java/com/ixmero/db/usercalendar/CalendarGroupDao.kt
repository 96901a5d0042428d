/*
 * Room access to calendarGroup rows: a replace-on-conflict batch insert, a full wipe, lookups by
 * uuid and of all rows, and account-scoped reads offered both as a one-shot list and as a Flow
 * that emits again after table changes.
 */
package com.ixmero.db.usercalendar

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixmero.data.entity.usercalendar.CalendarGroup
import kotlinx.coroutines.flow.Flow

@Dao
interface CalendarGroupDao {
    /**
     * Entries sharing a key with a stored row replace it; within one list the later duplicate
     * wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(calendarGroup: List<CalendarGroup>)

    @Query("DELETE FROM calendarGroup")
    suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM calendarGroup WHERE uuid = :uuid")
    suspend fun getByUuid(uuid: String): CalendarGroup?

    @Transaction
    @Query("SELECT * FROM calendarGroup")
    suspend fun getAllGroups(): List<CalendarGroup>

    @Transaction
    @Query("SELECT * FROM calendarGroup  WHERE accountUuid = :accountUuid")
    fun observeByAccount(accountUuid: String): Flow<List<CalendarGroup>?>

    /**
     * One-shot counterpart to observeByAccount with the same filter.
     */
    @Query("SELECT * FROM calendarGroup  WHERE accountUuid = :accountUuid")
    suspend fun getByAccount(accountUuid: String): List<CalendarGroup>?
}
