/*
 * Declares suspending batch insert and full delete of Call records, plus a Flow that watches one
 * call by uuid.
 */
package com.ixmero.data.db.call

import com.ixmero.data.entity.call.Call

import kotlinx.coroutines.flow.Flow

interface CallProvider {
    suspend fun insertCalls(calls: List<Call>)

    suspend fun deleteAllCalls()

    fun observeCall(uuid: String): Flow<Call>
}
