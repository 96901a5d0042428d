/*
 * Implements ActionRequestProvider by passing bulk inserts and full deletes unchanged to the
 * injected ActionRequestDao; the Singleton scope shares one instance.
 */
package com.ixmero.db.action_request

import javax.inject.Inject
import com.ixmero.data.db.action_request.ActionRequestProvider
import com.ixmero.data.entity.action_request.ActionRequest
import javax.inject.Singleton

@Singleton
class ActionRequestProviderImpl @Inject constructor(private val dao: ActionRequestDao) : ActionRequestProvider {
    override suspend fun insertActionRequests(requests: List<ActionRequest>) {
        dao.insertAll(requests)
    }

    override suspend fun deleteAllActionRequests() {
        dao.deleteAll()
    }
}
