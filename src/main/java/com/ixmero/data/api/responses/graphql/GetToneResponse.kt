/*
 * Top-level tone settings reply extending BaseGQLResponse; data is nullable, so a reply without
 * that key still parses.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class GetToneResponse(
    @SerializedName("data")
    val data: GetToneData?
) : BaseGQLResponse()
