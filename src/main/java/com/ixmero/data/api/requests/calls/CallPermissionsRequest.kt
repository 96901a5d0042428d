package com.ixmero.data.api.requests.calls

import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.family.FamilyMemberProfile

/** Asks a family member to set the same call permissions on their side. */
data class CallPermissionsRequest(
    @SerializedName("member_account_uuid") val memberAccountUuid: String,
    @SerializedName("chat_uuid") val chatUuid: String?,
    @SerializedName("call_type") val callType: FamilyMemberProfile.CallType?,
    @SerializedName("call_recording_type") val callRecordingType: FamilyMemberProfile.CallRecordingType?,
)
