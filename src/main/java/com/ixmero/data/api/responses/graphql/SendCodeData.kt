/*
 * Nests the sendCode result under data; errors come through the fields inherited from
 * BaseGQLResponse.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class SendCodeData(
    @SerializedName("sendCode")
    val sendCode: SendCodeGQLResponse?
)

data class SendCodeDataResponse(
    @SerializedName("data")
    val data: SendCodeData?
) : BaseGQLResponse()
