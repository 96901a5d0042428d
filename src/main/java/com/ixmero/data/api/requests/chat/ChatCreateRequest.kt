/*
 * Gson request body that sends the chat members as a JSON members array.
 */
package com.ixmero.data.api.requests.chat

import com.google.gson.annotations.SerializedName

data class ChatCreateRequest(
        @SerializedName("members")
        val chatCreateMembers: List<ChatCreateMember>
)
