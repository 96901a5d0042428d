/*
 * Declares updating a family and deleting one by UUID. It also declares checking a code, which
 * yields an InviteCodeCheckResponse, and applying one through an ApplyCodeRequest, which yields an
 * UpdatesResponse.
 */
package com.ixmero.data.api

import com.ixmero.data.api.requests.circle.ApplyCodeRequest
import com.ixmero.data.api.responses.relative.InviteCodeCheckResponse
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.entity.family.Family
import kotlinx.coroutines.Deferred

interface ApiFamilyService {
    fun updateFamily(familyRequest: Family): Deferred<Unit>
    fun deleteFamily(uuid: String): Deferred<Unit>
    fun checkBranchCodeForConnect(code: String): Deferred<InviteCodeCheckResponse>
    fun applyBranchCodeToConnect(request: ApplyCodeRequest): Deferred<UpdatesResponse>
}
