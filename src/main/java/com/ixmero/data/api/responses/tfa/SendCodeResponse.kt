package com.ixmero.data.api.responses.tfa

import com.google.gson.annotations.SerializedName

/** The token that goes with the code the user receives, and where it went. */
data class SendCodeResponse(
    @SerializedName("mfa_token") val mfaToken: String?,
    @SerializedName("masked_phone_number") val maskedPhoneNumber: String? = null
)
