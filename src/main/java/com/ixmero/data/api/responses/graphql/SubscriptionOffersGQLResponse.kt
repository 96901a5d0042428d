/*
 * Top-level offers reply with a nullable "data"; it does not extend BaseGQLResponse.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class SubscriptionOffersGQLResponse(
    @SerializedName("data")
    val data: SubscriptionOffersData?
)
