package com.ixmero.data.api.responses.account

import com.google.gson.annotations.SerializedName

/** The text of one close-account step, in [format] ("plain" when absent), and its reason options. */
data class CloseAccountTextsResponse(
    @SerializedName("format") val format: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("options") val options: List<CloseAccountReasonOption>?
)
