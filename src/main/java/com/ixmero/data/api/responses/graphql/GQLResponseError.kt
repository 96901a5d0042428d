/*
 * Gson model of one GraphQL error: a message plus an optional, untyped extensions map.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class GQLResponseError(
    @SerializedName("message")
    val message: String,
    @SerializedName("extensions")
    val extensions: Map<String, Any>?
)
