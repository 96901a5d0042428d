/*
 * Declares professional storage: save one, delete all, read by uuid or in full, and watch one by
 * uuid.
 */
package com.ixmero.data.db.professional

import com.ixmero.data.entity.professional.Professional
import kotlinx.coroutines.flow.Flow

interface ProfessionalProvider {
    suspend fun save(professional: Professional)

    suspend fun deleteAll()

    /**
     * Returns non-null, so there is no null not-found result here.
     */
    suspend fun findByUuid(uuid: String): Professional

    suspend fun getAll(): List<Professional>

    fun observeByUuid(uuid: String): Flow<Professional>
}
