/*
 * Room access to userCalendar rows: batch insert with replace on key conflicts, a wipe, deletes by
 * one uuid, by a uuid list or by the deleted flag, and reads that either include every row or only
 * those whose deleted column is 0. The targeted deletes return how many rows they removed.
 */
package com.ixmero.db.usercalendar

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.entity.usercalendar.UserCalendarShort
import kotlinx.coroutines.flow.Flow

@Dao
interface UserCalendarDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(userCalendar: List<UserCalendar>)

    @Query("DELETE FROM userCalendar")
    suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM userCalendar WHERE uuid = :uuid")
    suspend fun getByUuid(uuid: String): UserCalendar?

    @Transaction
    @Query("SELECT * FROM userCalendar")
    suspend fun getAll(): List<UserCalendar>?

    @Transaction
    @Query("SELECT * FROM userCalendar WHERE deleted = 0")
    suspend fun getAllNotDeletedAndNotDisabled(): List<UserCalendar>

    /**
     * An empty list removes nothing and returns 0.
     */
    @Transaction
    @Query("DELETE FROM userCalendar WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>): Int

    /**
     * Removes only rows whose deleted column is 1; reads without the deleted filter still return
     * them until this runs.
     */
    @Transaction
    @Query("DELETE FROM userCalendar WHERE deleted = 1")
    suspend fun clearDeleted(): Int

    @Transaction
    @Query("DELETE FROM userCalendar WHERE uuid = :uuid")
    suspend fun deleteByUuid(uuid: String): Int

    /**
     * Same deleted = 0 filter as getAllNotDeletedAndNotDisabled, but as a Flow that emits again
     * after table changes.
     */
    @Transaction
    @Query("SELECT * FROM userCalendar WHERE deleted = 0")
    fun observeAll(): Flow<List<UserCalendar>?>

    /**
     * Room maps the selected columns onto UserCalendarShort by name.
     */
    @Transaction
    @Query("SELECT * FROM userCalendar WHERE uuid = :uuid")
    fun getShortByUuid(uuid: String): UserCalendarShort?
}
