/*
 * Bundles the GraphQL variables: a chat id, a message text and a regenerate flag, all required.
 */
package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName

data class SuggestSaferRequest(
    @SerializedName("chatId") val chatId: String,
    @SerializedName("message") val message: String,
    @SerializedName("regenerate") val regenerate: Boolean
)
