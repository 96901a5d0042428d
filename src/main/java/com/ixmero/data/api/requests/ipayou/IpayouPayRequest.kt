package com.ixmero.data.api.requests.ipayou

import com.google.gson.annotations.SerializedName

/** Pays a payment request from a funding source. */
data class IpayouPayRequest(
    @SerializedName("request_uuid") val requestUuid: String,
    @SerializedName("funding_source_uuid") val fundingSourceUuid: String,
    @SerializedName("value") val value: Double
)
