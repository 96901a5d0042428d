/*
 * Holds the GraphQL purchase variables: orderId and purchaseToken are required, and userId may be
 * null.
 */
package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName

data class PurchaseSubscriptionRequest(
    @SerializedName("userId") val userId: String?,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("purchaseToken") val purchaseToken: String
)
