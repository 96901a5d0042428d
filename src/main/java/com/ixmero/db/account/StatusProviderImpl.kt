/*
 * Implements StatusProvider as a direct pass-through to StatusDao and holds no state of its own.
 */
package com.ixmero.db.account

import com.ixmero.data.db.account.StatusProvider
import com.ixmero.data.entity.account.Status

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class StatusProviderImpl @Inject constructor(
    private val statusDao: StatusDao
) : StatusProvider {
    override suspend fun insertStatuses(status: List<Status>) {
        statusDao.insertStatuses(status)
    }

    override suspend fun deleteAllStatuses() {
        statusDao.deleteAllStatuses()
    }

    /**
     * The argument is matched against accountUuid, not a status uuid, so the flow carries every
     * status of that account.
     */
    override fun observeStatus(uuid: String): Flow<List<Status>> {
        return statusDao.observeStatuses(uuid)
    }

    override suspend fun getAllStatuses(): List<Status> {
        return statusDao.getAllStatuses()
    }
}
