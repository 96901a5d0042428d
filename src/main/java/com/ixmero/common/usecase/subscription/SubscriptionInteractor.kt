package com.ixmero.common.usecase.subscription

import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import kotlinx.coroutines.flow.Flow

/**
 * Every member except observeSubscriptionState suspends, so each must be called from a coroutine.
 */
interface SubscriptionInteractor {
    suspend fun purchaseSubscription(request: PurchaseSubscriptionRequest)
    fun observeSubscriptionState(): Flow<AfterNowSubscription>
    suspend fun refreshSubscription()

    suspend fun queryPurchases()
    suspend fun restorePurchases()
    suspend fun acknowledgePurchases()
}
