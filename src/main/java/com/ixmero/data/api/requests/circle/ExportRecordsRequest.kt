package com.ixmero.data.api.requests.circle

import com.google.gson.annotations.SerializedName

/** Asks for an export of the records in [component] between two ISO instants. */
data class ExportRecordsRequest(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("official_use") val officialUse: Boolean,
    @SerializedName("component") val component: ExportRecordsComponent
)
