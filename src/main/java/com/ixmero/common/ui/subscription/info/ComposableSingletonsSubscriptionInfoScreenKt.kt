/*
 * Holds the composable lambdas used by the subscription info screen. premiumImageItem is an
 * extension on LazyItemScope, so it can only be emitted as an item of a lazy list.
 * subscriptionInfoPreview renders subscriptionInfoScreen with a fixed ACTIVE Google subscription
 * in its grace period and an intent handler that ignores every intent.
 */
package com.ixmero.common.ui.subscription.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.subscription.info.mvi.ISubscriptionInfoViewModel
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionActivationReason
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.api.responses.graphql.SubscriptionStore

object ComposableSingletonsSubscriptionInfoScreenKt {
    /**
     * The item takes the full row width with 10 dp of top spacing and centres the image
     * horizontally inside that row.
     */
    val premiumImageItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            // The drawable is drawn into a fixed 120 by 100 dp area whatever its own size, and its
            // resource name doubles as the accessibility description.
            Image(
                painter = painterResource(R.drawable.ic_appclose_premium),
                contentDescription = "ic_appclose_premium",
                modifier = Modifier
                    .width(120.dp)
                    .height(100.dp)
            )
        }
    }

    /**
     * Both dates are the same literal, so this preview cannot show a payment date and a grace date
     * that differ. Because processIntent is empty, taps in the preview do nothing.
     */
    val subscriptionInfoPreview: @Composable () -> Unit = {
        subscriptionInfoScreen(
            cs=ISubscriptionInfoViewModel.SubscriptionInfoState(
                paymentDate = "Nov 30, 2025",
                graceDate = "Nov 30, 2025",
                planName = "All Features Unlimited Subscription",
                price = "$8.99",
                store = SubscriptionStore.GOOGLE,
                status = AppCloseSubscriptionStatus.ACTIVE,
                activation = AppCloseSubscriptionActivationReason.GRACE_PERIOD
            ),
            processIntent={}
        )
    }
}
