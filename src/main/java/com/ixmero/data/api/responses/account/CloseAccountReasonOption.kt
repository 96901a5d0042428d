package com.ixmero.data.api.responses.account

import com.google.gson.annotations.SerializedName

/** One reason offered on the close-account screen; name "other" asks for the user's own text. */
data class CloseAccountReasonOption(
    @SerializedName("name") val name: String,
    @SerializedName("content") val content: String?
)
