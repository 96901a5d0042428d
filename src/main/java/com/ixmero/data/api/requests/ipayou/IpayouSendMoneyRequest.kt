/*
 * Request body: a Double amount taken from one funding source, with an optional memo.
 */
package com.ixmero.data.api.requests.ipayou

import com.google.gson.annotations.SerializedName

data class IpayouSendMoneyRequest(
    @SerializedName("funding_source_uuid") val fundingSourceUuid: String,
    @SerializedName("value") val value: Double,
    @SerializedName("memo") val memo: String?
)
