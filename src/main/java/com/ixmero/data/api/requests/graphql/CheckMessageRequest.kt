/*
 * Gson body holding the message text that a GraphQL check runs on.
 */
package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName

data class CheckMessageRequest(
    @SerializedName("message") val message: String
)
