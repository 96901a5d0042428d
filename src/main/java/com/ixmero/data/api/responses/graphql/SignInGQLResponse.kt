/*
 * Wraps a GraphQL reply, mapping its JSON "data" key to TokensResponse.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class SignInGQLResponse(
    @SerializedName("data")
    val data: TokensResponse
)
