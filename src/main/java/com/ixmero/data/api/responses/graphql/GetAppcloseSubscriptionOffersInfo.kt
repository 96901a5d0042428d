/*
 * Gson model wrapping the list of subscription offers found under the "items" key.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class GetAppcloseSubscriptionOffersInfo(
    @SerializedName("items")
    val items: List<SubscriptionOffer>
)
