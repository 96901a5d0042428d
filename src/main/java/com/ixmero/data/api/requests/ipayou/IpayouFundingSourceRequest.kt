package com.ixmero.data.api.requests.ipayou

import com.google.gson.annotations.SerializedName

/** A bank account linked through Plaid: the public token and the chosen account. */
data class IpayouFundingSourceRequest(
    @SerializedName("public_token") val publicToken: String,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("institution_name") val institutionName: String?
)
