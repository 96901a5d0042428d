/*
 * Implements SubscriptionProvider as a singleton that forwards every call to SubscriptionDao
 * unchanged, so Room's conflict handling, row counts and Flow emissions reach callers as they are.
 */
package com.ixmero.db.subscription

import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.db.subscription.SubscriptionProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class SubscriptionProviderImpl @Inject constructor(
    private val subscriptionDao: SubscriptionDao
) : SubscriptionProvider {
    /**
     * Returns 0 when no stored subscription has this uuid.
     */
    override suspend fun deleteByUuid(uuid: String): Int {
        return subscriptionDao.deleteByUuid(uuid)
    }

    override fun observeByUuid(uuid: String): Flow<AppCloseSubscriptionInfo?> {
        return subscriptionDao.observeByUuid(uuid)
    }

    override suspend fun upsert(subscription: AppCloseSubscriptionInfo) {
        subscriptionDao.upsert(subscription)
    }
}
