package com.ixmero.data.api.responses.tfa

import com.google.gson.annotations.SerializedName

/** A checked code gives a chain token that the next step of a change sends along. */
data class VerifyCodeResponse(
    @SerializedName("verification_chain_token") val verificationChainToken: String?
)
