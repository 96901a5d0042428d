/*
 * Room queries on the Parent table: batch insert, wipe, full read, row update, and uuid lookup,
 * either once as a suspend call or as a Flow re-run whenever the table changes.
 */
package com.ixmero.db.parent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.parent.Parent
import kotlinx.coroutines.flow.Flow

@Dao
interface ParentDao {

    /**
     * A row whose key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(parent: List<Parent>)

    @Query("DELETE FROM Parent")
    suspend fun deleteAll()

    @Query("SELECT * FROM Parent WHERE uuid = :uuid LIMIT 1")
    suspend fun findByUuid(uuid: String): Parent?

    @Update
    suspend fun update(parent: Parent)

    @Query("SELECT * FROM Parent")
    suspend fun getAll(): List<Parent>

    /**
     * Emits null while no row matches.
     */
    @Query("SELECT * FROM Parent WHERE uuid = :uuid LIMIT 1")
    fun observeByUuid(uuid: String): Flow<Parent?>
}
