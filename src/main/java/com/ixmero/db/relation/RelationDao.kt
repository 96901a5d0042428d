/*
 * Room queries over the Relation table, called through suspend functions by RelationProviderImpl;
 * inserts overwrite rows whose keys clash.
 */
package com.ixmero.db.relation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.relation.Relation

/** The queries RelationDao_Impl runs. */
@Dao
interface RelationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(relations: List<Relation>)

    @Query("DELETE FROM Relation")
    suspend fun deleteAll()

    /**
     * Gives null when no row matches, and the first row read when several do.
     */
    @Query("SELECT * FROM Relation WHERE accountUuid = :accountUuid AND familyUuid = :familyUuid")
    suspend fun findByAccountAndFamily(accountUuid: String, familyUuid: String): Relation?

    @Query("SELECT * FROM Relation WHERE familyUuid = :familyUuid")
    suspend fun findByFamily(familyUuid: String): List<Relation>

    @Query("SELECT COUNT(*) FROM Relation")
    suspend fun count(): Int

    @Query("DELETE FROM Relation WHERE familyUuid = :familyUuid")
    suspend fun deleteByFamily(familyUuid: String)

    /**
     * A row whose deleted is NULL is left out as well, since NOT NULL is NULL in SQL.
     */
    @Query("SELECT * FROM Relation WHERE NOT deleted")
    suspend fun getAllNotDeleted(): List<Relation>

    /**
     * Without ORDER BY, which flagged row comes back is unspecified; null when none is flagged.
     */
    @Query("SELECT * FROM Relation WHERE isProfessionalFakeRelation = 1 LIMIT 1")
    suspend fun findProfessionalFakeRelation(): Relation?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelation(relation: Relation)

    /**
     * Here a NULL deleted counts as active, unlike getAllNotDeleted; the subquery also drops
     * relations whose Family row is deleted or absent.
     */
    @Query(
        """
        SELECT * FROM Relation 
        WHERE (NOT deleted OR deleted IS NULL) 
        AND relationType = :relationType 
        AND accountUuid = :accountUuid
        AND familyUuid IN (
            SELECT uuid FROM Family
            WHERE (NOT deleted OR deleted IS NULL)   
            )"""
    )
    suspend fun findActiveByTypeAndAccountAndFamily(relationType: String, accountUuid: String): List<Relation>
}
