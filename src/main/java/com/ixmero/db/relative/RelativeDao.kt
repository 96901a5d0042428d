/*
 * Declares the Room queries on Relative that RelativeProviderImpl calls: lookups by uuid, family,
 * account and relation type, counts, a bulk insert that replaces rows on conflict, and several
 * deletes. Suspend methods run once per call. The LiveData and Flow methods return streams that
 * keep updating. Relation types are bound as strings, so callers turn enum values into text before
 * they query.
 */
package com.ixmero.db.relative

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.relative.Relative
import kotlinx.coroutines.flow.Flow

/**
 * Every query reads or writes the single "Relative" table. Room re-runs the LiveData and Flow
 * queries whenever that table changes.
 */
@Dao interface RelativeDao {
    /**
     * An empty types list becomes IN (), which SQLite accepts and which matches no rows.
     */
    @Query("SELECT * FROM Relative WHERE relationType IN (:types)")
    suspend fun getByTypes(types: List<String>): List<Relative>

    /**
     * Emits null while no row has this uuid, and emits null again if the row is later deleted.
     */
    @Query("SELECT * FROM Relative WHERE uuid = :uuid")
    fun observeByUuid(uuid: String): LiveData<Relative?>

    @Query("SELECT * FROM Relative WHERE familyUuid = :familyUuid")
    suspend fun getByFamily(familyUuid: String): List<Relative>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM Relative WHERE uuid = :uuid")
    suspend fun getRelativeByUuid(uuid: String): Relative?

    @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun insertAll(relative: List<Relative>)

    /**
     * Returns nothing. removeByUuid runs the same delete but reports how many rows it removed.
     */
    @Query("DELETE FROM Relative WHERE uuid = :relativeUuid")
    suspend fun deleteRelative(relativeUuid: String)

    @Query("SELECT * FROM Relative") suspend fun getAll(): List<Relative>

    @Query("SELECT * FROM Relative WHERE accountUuid = :accountUuid AND familyUuid = :familyUuid")
    suspend fun getByAccountAndFamily(accountUuid: String, familyUuid: String): List<Relative>

    /**
     * Returns the number of rows deleted, which is zero when the family had none.
     */
    @Query("DELETE FROM Relative WHERE familyUuid = :familyUuid")
    suspend fun deleteByFamily(familyUuid: String): Int

    @Query("SELECT COUNT(*) FROM Relative") suspend fun count(): Int

    /**
     * Rows come back in table order, not in the order of uuids. RelativeProviderImpl.getByUuids
     * restores that order.
     */
    @Query("SELECT * FROM Relative WHERE uuid IN (:uuids)")
    suspend fun getAllByUuids(uuids: List<String>): List<Relative>

    @Query("DELETE FROM Relative WHERE uuid = :uuid")
    suspend fun removeByUuid(uuid: String): Int

    @Query("SELECT * FROM Relative WHERE accountUuid = :myUuid")
    suspend fun getMyRelatives(myUuid: String): List<Relative>

    @Query("SELECT * FROM Relative")
    fun observeAll(): LiveData<List<Relative>>

    /**
     * Same statement as deleteAll, but the row count is discarded.
     */
    @Query("DELETE FROM Relative")
    suspend fun clearAll()

    @Query("SELECT COUNT(*) FROM Relative WHERE accountUuid = :myUuid")
    suspend fun getMyRelativeCount(myUuid: String): Int

    @Query("DELETE FROM Relative") suspend fun deleteAll(): Int

    /**
     * The uuid list is bound once per call. To watch a different set of uuids, call again and use
     * the new LiveData.
     */
    @Query("SELECT * FROM Relative WHERE uuid IN (:uuids)")
    fun observeByUuids(uuids: List<String>): LiveData<List<Relative>>

    /**
     * The uuid parameter is compared with familyUuid, and a row must also have one of the given
     * relation types.
     */
    @Query("SELECT * FROM Relative WHERE relationType IN (:types) AND familyUuid = :uuid")
    suspend fun findByTypesAndUuid(
        types: List<String>,
        uuid: String,
    ): List<Relative>

    /**
     * Counts rows whose familyUuid is in the list, not rows whose uuid is.
     */
    @Query("SELECT COUNT(*) FROM Relative WHERE familyUuid IN (:uuids)")
    suspend fun countByUuids(uuids: List<String>): Int

    /**
     * flowAll and flowAllRelatives run the same SQL, and each call returns its own Flow.
     */
    @Query("SELECT * FROM Relative")
    fun flowAll(): Flow<List<Relative>>

    /**
     * Matches on accountUuid, so it removes every row belonging to the listed accounts and returns
     * how many were removed.
     */
    @Query("DELETE FROM Relative WHERE accountUuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>): Int

    /**
     * A single string is bound into IN, so this behaves like familyUuid = uuid. When several rows
     * match, Room returns the first one.
     */
    @Query("SELECT * FROM Relative WHERE familyUuid IN (:uuid)")
    suspend fun getAccountByUuid(uuid: String): Relative?

    @Query("SELECT * FROM Relative WHERE accountUuid IN (:accountUuids) AND familyUuid = :familyUuid")
    suspend fun getByAccountsAndFamily(
        accountUuids: List<String>,
        familyUuid: String,
    ): List<Relative>

    @Query("SELECT * FROM Relative")
    fun flowAllRelatives(): Flow<List<Relative>>

    /**
     * This method is neither suspend nor observable, so the query blocks the calling thread.
     */
    @Query("SELECT * FROM Relative WHERE uuid = :uuid")
    fun findByUuid(uuid: String): Relative?

    @Query("SELECT * FROM Relative WHERE accountUuid = :myUuid AND relationType IN (:types) AND familyUuid = :famUuid")
    suspend fun getFamilyRelativesByTypes(
        myUuid: String,
        types: List<String>,
        famUuid: String,
    ): List<Relative>

    /**
     * Same filter as getByAccountAndFamily, under different parameter names.
     */
    @Query("SELECT * FROM Relative WHERE accountUuid = :myUuid AND familyUuid = :famUuid")
    suspend fun getRelationBetween(
        myUuid: String,
        famUuid: String,
    ): List<Relative>

    /**
     * Returns every row whose accountUuid equals uuid, the same filter as getMyRelatives.
     */
    @Query("SELECT * FROM Relative WHERE accountUuid = :uuid")
    suspend fun getLinksByUuid(uuid: String): List<Relative>
}
