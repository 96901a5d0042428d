package com.ixmero.common.usecase.subscription

import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.BillingSubscriptionGQLResponse
import com.ixmero.data.api.responses.graphql.PurchaseSubscriptionGQLResponse
import com.ixmero.data.api.responses.graphql.SubscriptionOffersGQLResponse
import kotlinx.coroutines.flow.Flow

/**
 * Every member except observeSubscriptionState suspends, so each must be called from a coroutine.
 */
interface SubscriptionInteractor {
    suspend fun purchaseSubscription(request: PurchaseSubscriptionRequest): PurchaseSubscriptionGQLResponse
    fun observeSubscriptionState(): Flow<AppCloseSubscriptionInfo?>
    suspend fun refreshSubscription(): SubscriptionOffersGQLResponse

    /** The stored subscription info, null when none is stored. */
    suspend fun queryPurchases(): AppCloseSubscriptionInfo?

    /** Fetches the subscription info from the server and stores it. */
    suspend fun restorePurchases(): BillingSubscriptionGQLResponse

    /** Whether the stored subscription is active; no stored info counts as not subscribed. */
    suspend fun acknowledgePurchases(): Boolean
}
