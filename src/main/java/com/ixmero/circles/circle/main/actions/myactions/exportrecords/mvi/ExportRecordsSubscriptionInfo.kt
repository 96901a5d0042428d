/*
 * Copies a subscription record into the view model's state. It sets whether the subscription is
 * active and a date shown as the next billing date, or no date at all.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.utils.datetime.toZonedDateTime
import kotlinx.coroutines.flow.update
import org.threeten.bp.Instant

internal suspend fun ExportRecordsViewModel.applySubscriptionInfo(info: AppCloseSubscriptionInfo?) {
    // Canceled-but-active subscriptions show the next payment date, expired ones their expiry date
    val nextBillingDate = when {
        // The first matching branch wins, so a canceled-but-active record never reaches the
        // EXPIRED check.
        info?.isCanceledButStillActiveSubscription() == true -> info.nextPaymentDate
        info?.status == AppCloseSubscriptionStatus.EXPIRED -> info.expiredDate
        else -> null
    }
    // update replaces the state atomically and keeps all other fields. A null info gives
    // hasActiveSubscription false and a null nextBillingDate.
    state.update { state ->
        state.copy(
            hasActiveSubscription = info?.status == AppCloseSubscriptionStatus.ACTIVE,
            nextBillingDate = nextBillingDate?.let(Instant::toZonedDateTime)?.toLocalDate(),
        )
    }
}
