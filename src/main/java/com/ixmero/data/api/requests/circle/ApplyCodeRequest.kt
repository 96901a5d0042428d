package com.ixmero.data.api.requests.circle

import com.google.gson.annotations.SerializedName

/** Joins by invite code, either as a new family or into [connectToFamilyUuid]. */
data class ApplyCodeRequest(
    @SerializedName("invite_code") val inviteCode: String,
    @SerializedName("parent_family") val parentFamily: Boolean,
    @SerializedName("connect_to_family_uuid") val connectToFamilyUuid: String?
)
