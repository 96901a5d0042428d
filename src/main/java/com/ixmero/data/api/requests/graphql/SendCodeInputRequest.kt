package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName

/** Input of the SendCode mutation: the address the one-time code goes to. */
data class SendCodeInputRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String? = null
)
