package com.ixmero.data.api.requests.chat

import com.google.gson.annotations.SerializedName

/** A member of a chat being created, by account uuid. */
data class ChatCreateMember(
    @SerializedName("uuid")
    val uuid: String
)
