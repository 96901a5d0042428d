package com.ixmero.data.api.requests.ipayou

import com.google.gson.annotations.SerializedName

/** Pays approved payment requests (all to one recipient) from a funding source; [value] is their sum. */
data class IpayouPayRequest(
    @SerializedName("request_uuids") val requestUuids: List<String>,
    @SerializedName("funding_source_uuid") val fundingSourceUuid: String,
    @SerializedName("value") val value: Double
)
