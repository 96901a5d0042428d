package com.ixmero.data.api.responses.relative

import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.relative.RelationType

/** Who an invite code belongs to, as what, and whether it invites or asks to join. */
data class InviteCodeCheckResponse(
    @SerializedName("account_uuid") val accountUuid: String,
    @SerializedName("relation_type") val relationType: RelationType,
    @SerializedName("mode") val mode: ConnectionRequest.Mode?
)
