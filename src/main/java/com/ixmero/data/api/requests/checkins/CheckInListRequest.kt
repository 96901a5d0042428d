package com.ixmero.data.api.requests.checkins

import com.google.gson.annotations.SerializedName

/** A page of check-ins between two dates, after [lastUuid], of one owner when [query] is set. */
data class CheckInListRequest(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("last_uuid") val lastUuid: String? = null,
    @SerializedName("query") val query: String? = null
)
