package com.ixmero.data.api.responses.relative

import com.google.gson.annotations.SerializedName

/** The warning shown before a relative is deleted. */
data class RelativeDeleteTextResponse(
    @SerializedName("text") val text: String?
)
