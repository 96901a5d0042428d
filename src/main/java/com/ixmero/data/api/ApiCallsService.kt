package com.ixmero.data.api

import com.ixmero.data.api.requests.calls.JoinCallBody
import com.ixmero.data.entity.family.FamilyMemberProfile
import kotlinx.coroutines.Deferred

/** Call signalling over the WebSocket (topic "calls"). */
interface ApiCallsService {
    fun join(body: JoinCallBody): Deferred<Unit>
    fun leave(callUuid: String): Deferred<Unit>
    /** Saves the call permissions set in a member's profile. */
    fun updatePermissions(profile: FamilyMemberProfile): Deferred<Unit>
}
