/*
 * Room access to the EmergencyContact table: bulk replacing insert, full wipe, and a live
 * per-family list that skips soft-deleted rows.
 */
package com.ixmero.db.emergencycontact

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.emergencycontact.EmergencyContact
import kotlinx.coroutines.flow.Flow

@Dao
interface EmergencyContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(emergencyContact: List<EmergencyContact>)

    @Query("DELETE FROM EmergencyContact")
    suspend fun deleteAll()

    @Query(
        """
        SELECT * FROM EmergencyContact
        WHERE familyUuid = :familyUuid
        AND isDeleted = 0
        ORDER BY
            CASE WHEN accountUuid = :accUuid THEN 0 ELSE 1 END,
            rowid ASC
    """,
    )
    /**
     * The CASE puts a row whose accountUuid equals accUuid ahead of the rest, which follow in
     * rowid order. The Flow re-emits whenever the table changes.
     */
    fun observeFamilyContacts(familyUuid: String, accUuid: String): Flow<List<EmergencyContact>>
}
