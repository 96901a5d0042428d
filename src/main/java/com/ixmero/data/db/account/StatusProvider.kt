/*
 * Declares suspending batch insert, full read and full delete of Status records, plus a Flow that
 * watches statuses by uuid.
 */
package com.ixmero.data.db.account

import com.ixmero.data.entity.account.Status

import kotlinx.coroutines.flow.Flow

interface StatusProvider {
    suspend fun insertStatuses(status: List<Status>)

    suspend fun getAllStatuses(): List<Status>

    suspend fun deleteAllStatuses()

    fun observeStatus(uuid: String): Flow<List<Status>>
}
