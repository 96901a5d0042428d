package com.ixmero.data.api.responses.push

import com.google.gson.annotations.SerializedName

/** One push as it is turned into a notification. */
data class PushDataResponse(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("sound") val sound: String? = null,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("meta") val meta: PushMeta? = null
)
