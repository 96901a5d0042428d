package com.ixmero.db.call

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.call.Call
import kotlinx.coroutines.flow.Flow

@Dao
interface CallDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCalls(calls: List<Call>)

    @Query("DELETE FROM `Call`")
    suspend fun deleteAllCalls()

    @Query("SELECT * FROM `Call` WHERE uuid = :uuid LIMIT 1")
    suspend fun get(uuid: String): Call?

    /** Emits again on every change to the Call table; nothing until the row exists. */
    @Query("SELECT * FROM `Call` WHERE uuid = :uuid LIMIT 1")
    fun observeCall(uuid: String): Flow<Call?>
}
