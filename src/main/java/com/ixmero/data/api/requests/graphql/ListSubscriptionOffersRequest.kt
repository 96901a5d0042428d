/*
 * Holds the GraphQL variables: the SubscriptionStore whose offers are listed, which Gson writes
 * under "store".
 */
package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName
import com.ixmero.data.api.responses.graphql.SubscriptionStore

data class ListSubscriptionOffersRequest(
    @SerializedName("store") val store: SubscriptionStore
)
