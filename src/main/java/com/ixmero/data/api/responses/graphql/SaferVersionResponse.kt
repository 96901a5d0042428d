/*
 * Top-level safer-version reply; data is nullable and the class extends BaseGQLResponse.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class SaferVersionResponse(
    @SerializedName("data")
    val data: SaferVersionData?
) : BaseGQLResponse()
