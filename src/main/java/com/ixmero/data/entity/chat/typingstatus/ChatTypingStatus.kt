/*
 * Holds one typing-status record, mapped by Gson from the JSON keys uuid and account_uuid.
 */
package com.ixmero.data.entity.chat.typingstatus

import com.google.gson.annotations.SerializedName

data class ChatTypingStatus(
    @SerializedName("uuid")
    var chatUuid: String? = null,
    @SerializedName("account_uuid")
    var accountUuid: String? = null,
) {
    companion object {
    }
}
