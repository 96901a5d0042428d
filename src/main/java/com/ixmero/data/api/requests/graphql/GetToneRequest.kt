/*
 * Holds the GraphQL variables: only the chatId, which Gson writes under that key.
 */
package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName

data class GetToneRequest(
    @SerializedName("chatId") val chatId: String
)
