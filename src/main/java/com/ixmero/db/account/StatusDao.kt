/*
 * Room DAO for the Status table, used by StatusProviderImpl to bulk-insert, wipe, list and watch
 * status rows.
 */
package com.ixmero.db.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ixmero.data.entity.account.Status

import kotlinx.coroutines.flow.Flow

@Dao
interface StatusDao {

    /**
     * REPLACE overwrites rows that share a primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStatuses(status: List<Status>)

    @Query("DELETE FROM Status")
    suspend fun deleteAllStatuses()

    /**
     * Room emits a fresh list whenever the Status table changes.
     */
    @Query("SELECT * FROM Status WHERE accountUuid = :accountUuid")
    fun observeStatuses(accountUuid: String): Flow<List<Status>>

    @Query("SELECT * FROM Status")
    suspend fun getAllStatuses(): List<Status>
}
