/*
 * Declares the Room queries on the ParentDaysTemplate table. Rows flagged deleted stay stored:
 * observeAll, observeAllLive and both child queries exclude them, while getAll and findByUuid
 * still return them.
 */
package com.ixmero.db.parentdays

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import kotlinx.coroutines.flow.Flow

@Dao
interface ParentDaysTemplateDao {

    /**
     * REPLACE rewrites a row whose uuid already exists instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(parentDaysTemplates: List<ParentDaysTemplate>)

    @Query("DELETE FROM ParentDaysTemplate")
    suspend fun deleteAll()

    @Query("SELECT * FROM ParentDaysTemplate WHERE uuid = :uuid LIMIT 1")
    suspend fun findByUuid(uuid: String): ParentDaysTemplate?

    @Query("DELETE FROM ParentDaysTemplate WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>)

    @Query("SELECT * FROM ParentDaysTemplate")
    suspend fun getAll(): List<ParentDaysTemplate>

    /**
     * A NULL deleted counts as live, and the Flow re-emits after any write to the table.
     */
    @Query("SELECT * FROM ParentDaysTemplate WHERE deleted IS NULL OR NOT deleted")
    fun observeAll(): Flow<List<ParentDaysTemplate>>

    /** Live templates whose dependents (a JSON list of uuids) include the child. */
    @Query("SELECT * FROM ParentDaysTemplate WHERE dependentUuids LIKE '%\"' || :childUuid || '\"%' AND (deleted IS NULL OR NOT deleted)")
    suspend fun findByChild(childUuid: String): List<ParentDaysTemplate>

    /** Live templates of the child that overlap [from, to]; ISO-8601 text compares in time order. */
    @Query(
        """SELECT * FROM ParentDaysTemplate WHERE dependentUuids LIKE '%"' || :childUuid || '"%'
        AND (deleted IS NULL OR NOT deleted)
        AND (`from` IS NULL OR `from` <= :to) AND (`to` IS NULL OR `to` >= :from)"""
    )
    /**
     * A NULL from or to is open-ended, so a template without an end matches every range that ends
     * at or after its start.
     */
    suspend fun findInRangeForChild(from: String, to: String, childUuid: String): List<ParentDaysTemplate>

    @Query("SELECT * FROM ParentDaysTemplate WHERE deleted IS NULL OR NOT deleted")
    fun observeAllLive(): LiveData<List<ParentDaysTemplate>>

    /**
     * Matches the stored row by uuid, so if no row has that uuid nothing changes.
     */
    @Update
    suspend fun update(sharedTemplate: ParentDaysTemplate)
}
