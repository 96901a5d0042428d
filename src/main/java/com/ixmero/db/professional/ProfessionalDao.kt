/*
 * Declares Room queries on the Professional table, with one-shot suspend calls and a live lookup
 * by uuid.
 */
package com.ixmero.db.professional

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.professional.Professional
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfessionalDao {

    /**
     * A key clash replaces the stored row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(professional: Professional)

    @Query("DELETE FROM Professional")
    suspend fun deleteAll()

    @Query("SELECT * FROM Professional WHERE uuid = :uuid LIMIT 1")
    suspend fun findByUuid(uuid: String): Professional?

    @Query("SELECT * FROM Professional")
    suspend fun getAll(): List<Professional>

    /**
     * Re-emits after every write to the Professional table, and emits null when no row matches.
     */
    @Query("SELECT * FROM Professional WHERE uuid = :uuid LIMIT 1")
    fun observeByUuid(uuid: String): Flow<Professional?>
}
