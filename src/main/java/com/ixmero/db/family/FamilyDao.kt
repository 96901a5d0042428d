/*
 * Room queries over the Family table: bulk upsert and update, deletes by one uuid, a uuid list or
 * all rows, single-row lookups, a count and two observable lists. Filters on deleted treat NULL
 * and false alike as live rows. findByUuid, getAll, count and the deletes also reach soft-deleted
 * rows.
 */
package com.ixmero.db.family

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.family.Family
import kotlinx.coroutines.flow.Flow

@Dao
interface FamilyDao {

    /**
     * REPLACE overwrites a conflicting row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(families: List<Family>)

    @Query("DELETE FROM Family")
    suspend fun deleteAll()

    @Query("SELECT * FROM Family WHERE uuid = :uuid LIMIT 1")
    suspend fun findByUuid(uuid: String): Family?

    @Query("SELECT * FROM Family")
    suspend fun getAll(): List<Family>

    /**
     * Returns the oldest live family. The converters store createdAt as a string, so rows sort by
     * that text.
     */
    @Query("SELECT * FROM Family WHERE deleted IS NULL OR NOT deleted ORDER BY createdAt LIMIT 1")
    suspend fun getFirst(): Family?

    @Query("SELECT * FROM Family WHERE deleted IS NULL OR NOT deleted")
    fun observeAll(): Flow<List<Family>>

    @Query("DELETE FROM Family WHERE uuid = :uuid")
    suspend fun deleteByUuid(uuid: String)

    @Query("SELECT * FROM Family WHERE deleted IS NULL OR NOT deleted")
    fun observeAllLive(): LiveData<List<Family>>

    @Query("DELETE FROM Family WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>)

    @Query("SELECT COUNT(*) FROM Family")
    suspend fun count(): Int

    @Update
    suspend fun update(family: Family)

    /** The family the user picked, else none. */
    @Query("SELECT * FROM Family WHERE uuid = :familyUuid AND (deleted IS NULL OR NOT deleted) LIMIT 1")
    suspend fun getActiveFamily(familyUuid: String): Family?
}
