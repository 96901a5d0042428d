package com.ixmero.data.api.responses.ipayou

import com.google.gson.annotations.SerializedName
import com.ixmero.data.model.ipayou.KbaSession

/** The knowledge-based questions the user answers to verify a payments account. */
data class KbaSessionResponse(
    @SerializedName("kba_session") val kbaSession: KbaSession?
)
