package com.ixmero.data.api.responses.relative

import com.google.gson.annotations.SerializedName

/** The invite link of a relative or contact. */
data class RelativeLinkResponse(
    @SerializedName("link") val link: String?
)
