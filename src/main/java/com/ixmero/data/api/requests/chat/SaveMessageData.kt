/*
 * Gson request body that marks one message, by uuid, as saved or unsaved.
 */
package com.ixmero.data.api.requests.chat

import com.google.gson.annotations.SerializedName

data class SaveMessageData(
        @SerializedName("uuid")
        val messageUuid: String,
        @SerializedName("saved")
        val isSaved: Boolean
)
