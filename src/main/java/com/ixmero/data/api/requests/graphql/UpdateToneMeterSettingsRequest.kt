/*
 * Holds the GraphQL variables that set, for one chat, whether autoCheck is on.
 */
package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName

data class UpdateToneMeterSettingsRequest(
    @SerializedName("autoCheck") val autoCheck: Boolean,
    @SerializedName("chatId") val chatId: String
)
