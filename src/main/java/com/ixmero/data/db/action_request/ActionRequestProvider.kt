/*
 * Declares suspending batch insertion and full deletion of ActionRequest records.
 */
package com.ixmero.data.db.action_request

import com.ixmero.data.entity.action_request.ActionRequest

interface ActionRequestProvider {
    suspend fun insertActionRequests(requests: List<ActionRequest>)

    suspend fun deleteAllActionRequests()
}
