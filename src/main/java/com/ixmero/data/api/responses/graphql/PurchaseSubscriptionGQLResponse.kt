/*
 * Top-level purchase or restore reply; data is null when that key is missing.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class PurchaseSubscriptionGQLResponse(
    @SerializedName("data")
    val data: PurchaseSubscriptionData?
)
