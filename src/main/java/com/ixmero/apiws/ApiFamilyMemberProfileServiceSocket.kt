package com.ixmero.apiws

import com.ixmero.apiws.socket.toPayload
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.model.payload.WsRequest
import javax.inject.Inject

/** How a member of a family is shown to the user (topic "family_member_profiles"). */
class ApiFamilyMemberProfileServiceSocket @Inject constructor(private val service: WsService) {

    suspend fun update(profile: FamilyMemberProfile) {
        service.pushAndSave(WsRequest(profile.toPayload(), "family_member_profiles", "update"))
    }
}
