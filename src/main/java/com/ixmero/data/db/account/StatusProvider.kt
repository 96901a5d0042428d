package com.ixmero.data.db.account

import com.ixmero.data.entity.account.Status

import kotlinx.coroutines.flow.Flow

interface StatusProvider {
    suspend fun insertStatuses(status: List<Status>)

    suspend fun getAllStatuses(): List<Status>

    suspend fun deleteAllStatuses()

    /**
     * The Flow element is non-null, so a missing status cannot be emitted as null.
     */
    fun observeStatus(uuid: String): Flow<Status>
}
