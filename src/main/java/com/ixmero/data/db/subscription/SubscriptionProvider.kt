/*
 * Declares storage for subscription info keyed by uuid: upsert one, delete one, or observe one as
 * a Flow that can emit null.
 */
package com.ixmero.data.db.subscription

import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import kotlinx.coroutines.flow.Flow

interface SubscriptionProvider {
    suspend fun deleteByUuid(uuid: String): Int

    fun observeByUuid(uuid: String): Flow<AppCloseSubscriptionInfo?>

    suspend fun upsert(subscription: AppCloseSubscriptionInfo)
}
