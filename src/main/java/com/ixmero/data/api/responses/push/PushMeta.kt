package com.ixmero.data.api.responses.push

import com.google.gson.annotations.SerializedName

/** What a push is about: the object and who sent it. */
data class PushMeta(
    @SerializedName("object_type") val objectType: String? = null,
    @SerializedName("object_uuid") val objectUuid: String? = null,
    @SerializedName("sender_uuid") val senderUuid: String? = null,
    @SerializedName("sender_name") val senderName: String? = null
)
