/*
 * Declares the contract for stored families. It has suspending reads and writes by uuid, by uuid
 * list or over the whole set, and two watch forms of all families: a coroutine Flow and an Android
 * LiveData.
 */
package com.ixmero.data.db.family

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.family.Family
import kotlinx.coroutines.flow.Flow

interface FamilyProvider {
    suspend fun insertAll(families: List<Family>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): Family?

    suspend fun getAll(): List<Family>

    suspend fun getFirst(): Family?

    fun observeAll(): Flow<List<Family>>

    suspend fun deleteByUuid(uuid: String)

    fun observeAllLive(): LiveData<List<Family>>

    suspend fun deleteByUuids(uuids: List<String>)

    suspend fun count(): Int

    suspend fun update(family: Family)

    suspend fun getActiveFamily(): Family?

    suspend fun clearCache()
}
