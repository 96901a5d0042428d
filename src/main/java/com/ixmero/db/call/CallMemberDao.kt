/*
 * Room DAO for CallMember rows: batch upsert, table wipe, and a one-shot lookup returning every
 * member of one call by callUuid.
 */
package com.ixmero.db.call

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.call.CallMember

@Dao
interface CallMemberDao {

    /**
     * The list is written in one transaction, and a conflicting row replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCallMembers(members: List<CallMember>)

    @Query("DELETE FROM CallMember")
    suspend fun deleteAllCallMembers()

    @Query("SELECT * FROM CallMember WHERE callUuid = :callUuid")
    suspend fun getByCallUuid(callUuid: String): List<CallMember>
}
