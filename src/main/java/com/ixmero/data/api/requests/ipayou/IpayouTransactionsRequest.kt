package com.ixmero.data.api.requests.ipayou

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/** One page of the transaction history, filtered by text and dates. */
data class IpayouTransactionsRequest(
    @SerializedName("query") val query: String?,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("from") val from: Instant?,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("to") val to: Instant?,
    @SerializedName("count") val count: Int,
    @SerializedName("offset") val offset: Int
)
