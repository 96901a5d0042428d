/*
 * Declares parent storage with bulk insert, update, full delete, and reads by uuid or of all
 * parents.
 */
package com.ixmero.data.db.parent

import com.ixmero.data.entity.parent.Parent
import kotlinx.coroutines.flow.Flow

interface ParentProvider {
    suspend fun insertAll(parent: List<Parent>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): Parent?

    suspend fun update(parent: Parent)

    suspend fun getAll(): List<Parent>

    /**
     * Emits a non-null Parent, unlike the nullable findByUuid.
     */
    fun observeByUuid(uuid: String): Flow<Parent>
}
