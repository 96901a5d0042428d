/*
 * Gson request body that creates a call for a chat, with a recording flag.
 */
package com.ixmero.data.api.requests.calls

import com.google.gson.annotations.SerializedName

data class CreateCallRequest(
    @SerializedName("chat_uuid")
    val chatUuid: String,
    @SerializedName("record")
    val record: Boolean
)
