package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName

/** Input of the SignIn mutation: the session token from SendCode and the code the user received. */
data class SignInInputRequest(
    @SerializedName("sessionToken") val sessionToken: String,
    @SerializedName("code") val code: String
)
