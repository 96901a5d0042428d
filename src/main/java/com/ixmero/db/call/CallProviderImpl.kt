package com.ixmero.db.call

import com.ixmero.data.db.call.CallProvider
import com.ixmero.data.entity.call.Call
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The calls' table behind CallProvider. */
class CallProviderImpl @Inject constructor(
    private val dao: CallDao
) : CallProvider {

    override suspend fun insertCalls(calls: List<Call>) = dao.insertCalls(calls)

    override suspend fun deleteAllCalls() = dao.deleteAllCalls()

    // skips the moments the row is absent (not yet synced)
    override fun observeCall(uuid: String): Flow<Call> = dao.observeCall(uuid).filterNotNull()
}
