package com.ixmero.data.api.responses.tfa

import com.google.gson.annotations.SerializedName

/** Tokens of a sign-in finished with a two-factor code. */
data class LoginWithTfaResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?
)
