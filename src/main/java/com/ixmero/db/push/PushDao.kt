/*
 * Room queries for the Push table: read all rows or one by uuid, insert while replacing
 * conflicting rows, and delete a batch of uuids.
 */
package com.ixmero.db.push

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.push.Push

@Dao
interface PushDao {

    @Query("SELECT * FROM Push")
    suspend fun getAll(): List<Push>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(push: Push)

    /**
     * Yields null when no row matches.
     */
    @Query("SELECT * FROM Push WHERE uuid = :uuid LIMIT 1")
    suspend fun findByUuid(uuid: String): Push?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(pushes: List<Push>)

    /**
     * Uuids absent from the table are ignored.
     */
    @Query("DELETE FROM Push WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>)
}
