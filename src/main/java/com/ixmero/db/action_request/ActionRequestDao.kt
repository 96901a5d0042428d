/*
 * Room data-access interface for the ActionRequest table: a bulk insert that replaces rows on key
 * conflict, a lookup by uuid that returns null when nothing matches, and a full-table delete.
 */
package com.ixmero.db.action_request

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.action_request.ActionRequest

@Dao
interface ActionRequestDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(requests: List<ActionRequest>)

    @Query("SELECT * FROM ActionRequest where uuid = :uuid")
    fun get(uuid: String): ActionRequest?

    @Query("DELETE FROM ActionRequest")
    suspend fun deleteAll()
}
