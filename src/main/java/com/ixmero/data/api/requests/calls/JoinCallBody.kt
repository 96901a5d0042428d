/*
 * Gson request body to join a call; the Kotlin field uuid maps to the JSON key call_uuid.
 */
package com.ixmero.data.api.requests.calls

import com.ixmero.data.entity.call.CallMember
import com.google.gson.annotations.SerializedName

data class JoinCallBody(
    @SerializedName("call_uuid")
    val uuid: String,
    @SerializedName("call_type")
    val callType: CallMember.CallType
)
