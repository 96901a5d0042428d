/*
 * Room access to stored family member profiles: bulk upsert, deletes, a one-shot lookup by account
 * pair, and two query streams that re-emit whenever the FamilyMemberProfile table changes.
 */
package com.ixmero.db.family

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.family.FamilyMemberProfile
import kotlinx.coroutines.flow.Flow

@Dao
interface FamilyMemberProfileDao {

    /**
     * Rows that clash on a key are replaced instead of failing, and the whole list is written in
     * one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(members: List<FamilyMemberProfile>)

    @Query("DELETE FROM FamilyMemberProfile")
    suspend fun deleteAll()

    @Query("SELECT * FROM FamilyMemberProfile WHERE memberAccountUuid = :otherSideUuid")
    fun observeByOtherSide(otherSideUuid: String): Flow<List<FamilyMemberProfile>>

    @Query("SELECT * FROM FamilyMemberProfile WHERE uuid IN (:uuids)")
    fun observeByUuids(uuids: List<String>): Flow<List<FamilyMemberProfile>>

    /**
     * Returns null when no row matches both accounts; if several match, only the first is
     * returned.
     */
    @Query("SELECT * FROM FamilyMemberProfile WHERE accountUuid = :myUuid AND memberAccountUuid = :otherSide LIMIT 1")
    suspend fun findByPair(myUuid: String, otherSide: String): FamilyMemberProfile?

    @Query("DELETE FROM FamilyMemberProfile WHERE memberAccountUuid = :otherSideUuid")
    suspend fun deleteByOtherSide(otherSideUuid: String)
}
