package com.ixmero.data.api.responses.socket

import com.google.gson.annotations.SerializedName

/** Someone who was told about a change of connection. */
data class ConnectNotification(
    @SerializedName("account_uuid") val accountUuid: String?,
    @SerializedName("text") val text: String?
)
