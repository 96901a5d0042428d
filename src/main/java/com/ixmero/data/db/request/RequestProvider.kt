/*
 * Declares request storage: bulk writes and deletes, and nullable single lookups by uuid, expense
 * or chat. It also has list reads by uuids, states, types or an Instant window, plus Flow and
 * LiveData watches.
 */
package com.ixmero.data.db.request

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.request.Request
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

interface RequestProvider {
    suspend fun insertAll(requests: List<Request>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): Request?

    suspend fun findByUuidExcluding(uuid: String, seen: List<String>): Request?

    suspend fun findByExpense(expenseUuid: String): Request?

    fun observeByUuid(uuid: String): Flow<Request?>

    suspend fun deleteByUuids(uuids: List<String>)

    suspend fun getByUuids(uuids: List<String>): List<Request>

    suspend fun getByStates(state: List<String>): List<Request>

    suspend fun findByChat(chatUuid: String): Request?

    suspend fun getInRange(from: Instant, to: Instant): List<Request>

    suspend fun getByTypes(types: List<String>): List<Request>

    /**
     * Flow counterpart of getByTypes, for callers that need updates rather than one read.
     */
    fun observeByTypes(types: List<String>): Flow<List<Request>>

    suspend fun update(request: Request)

    fun observeAll(): Flow<List<Request>>

    /**
     * Takes the same parameters as getInRange.
     */
    suspend fun findInRange(from: Instant, to: Instant): List<Request>

    fun observeRequests(): Flow<List<Request>>

    /**
     * The only query here with nullable time bounds, and it returns LiveData rather than Flow.
     */
    fun observeFiltered(
        types: List<String>,
        states: List<String>,
        from: Instant?,
        to: Instant?
    ): LiveData<List<Request>>

    suspend fun count(): Int
}
