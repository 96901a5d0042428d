/*
 * Joins and leaves calls, and updates a family member's permissions, by pushing WebSocket
 * requests. Each method waits for the push and then completes its Deferred with Unit.
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toPayload
import com.ixmero.data.api.ApiCallsService
import com.ixmero.data.api.requests.calls.JoinCallBody
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiCallsServiceSocket @Inject constructor(private val service: WsService) : ApiCallsService {

    /**
     * The trailing Unit makes the Deferred's value Unit whatever pushAndSave returns. The reply is
     * not read.
     */
    override fun join(body: JoinCallBody): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(body.toPayload(), "calls", "join"))
        Unit
    }

    override fun leave(callUuid: String): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(hashMapOf("call_uuid" to callUuid), "calls", "leave"))
        Unit
    }

    /**
     * This sends the same topic and event as ApiFamilyMemberProfileServiceSocket.update, wrapped
     * in a Deferred.
     */
    override fun updatePermissions(profile: FamilyMemberProfile): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(profile.toPayload(), "family_member_profiles", "update"))
        Unit
    }
}
