/*
 * Gson request body for listing call recordings, with nullable beforeUuid, from and to fields.
 */
package com.ixmero.data.api.requests.calls

import com.google.gson.annotations.SerializedName

/**
 * count defaults to 50 when the caller does not pass it.
 */
data class CallRecordingsRequest(
    @SerializedName("before_uuid")
    val beforeUuid: String?,
    @SerializedName("from")
    val from: String?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("count")
    val count: Int = 50
) {
    companion object {}
}
