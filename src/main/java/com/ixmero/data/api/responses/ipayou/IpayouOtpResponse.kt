package com.ixmero.data.api.responses.ipayou

import com.google.gson.annotations.SerializedName

/** A one-time password was sent to [maskedEmail]; [mfaToken] goes with the code the user types. */
data class IpayouOtpResponse(
    @SerializedName("mfa_token") val mfaToken: String?,
    @SerializedName("masked_email") val maskedEmail: String?,
    /** Seconds the code stays valid. */
    @SerializedName("ttl") val ttl: Int? = null
)
