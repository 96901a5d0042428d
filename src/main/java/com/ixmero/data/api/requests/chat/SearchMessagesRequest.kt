/*
 * Gson request body for searching message text; chat, limit and offset are optional and default to
 * null.
 */
package com.ixmero.data.api.requests.chat

import com.google.gson.annotations.SerializedName

data class SearchMessagesRequest(
    @SerializedName("query")
    val query: String,
    @SerializedName("chat_uuid")
    val chatUuid: String? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null
)
