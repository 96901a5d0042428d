/*
 * Gson model of tone meter settings: an auto-check flag and a chat id.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class GetToneMeterSettings(
    @SerializedName("autoCheck")
    val autoCheck: Boolean,
    @SerializedName("chatId")
    val chatId: String
)
