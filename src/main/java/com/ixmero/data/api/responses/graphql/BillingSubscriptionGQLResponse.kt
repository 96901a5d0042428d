/*
 * Wraps a GraphQL answer: data holds getAppCloseSubscriptionInfo, and errors come from
 * BaseGQLResponse, so either part may be null.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class BillingSubscriptionGQLResponse(
    @SerializedName("data")
    val billingSubscriptionData: BillingSubscriptionData?
) : BaseGQLResponse()

data class BillingSubscriptionData(
    @SerializedName("getAppCloseSubscriptionInfo")
    val subscriptionInfo: AppCloseSubscriptionInfo?
)
