/*
 * Maps the JSON key "getAppcloseSubscriptionOffersInfo" to a GetAppcloseSubscriptionOffersInfo
 * value.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class SubscriptionOffersData(
    @SerializedName("getAppcloseSubscriptionOffersInfo")
    val info: GetAppcloseSubscriptionOffersInfo
)
