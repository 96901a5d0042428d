package com.ixmero.data.api.requests.circle

import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.family.Family

/** Joins by invite code, either with the user's own [parentFamily] or into [connectToFamilyUuid]. */
data class ApplyCodeRequest(
    @SerializedName("invite_code") val inviteCode: String,
    @SerializedName("parent_family") val parentFamily: Family?,
    @SerializedName("connect_to_family_uuid") val connectToFamilyUuid: String?
)
