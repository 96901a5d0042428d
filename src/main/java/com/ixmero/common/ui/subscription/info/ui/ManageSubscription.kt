/*
 * Renders the manage-subscription area of the subscription info screen from a
 * SubscriptionInfoState. It shows one of three things: a subscribe button, a card for managing the
 * subscription in its store, or nothing. Taps are not handled here; they become ViewModelIntent
 * values passed to sendIntent, so the receiver carries out purchases and store navigation. The
 * card picks its icon from state.store and, during a grace period, adds a centered notice below
 * it.
 */
package com.ixmero.common.ui.subscription.info.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.subscription.info.mvi.ISubscriptionInfoViewModel
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionActivationReason
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.api.responses.graphql.SubscriptionStore

@Composable
internal fun ManageSubscription(
    state: ISubscriptionInfoViewModel.SubscriptionInfoState,
    sendIntent: (ISubscriptionInfoViewModel.ViewModelIntent) -> Unit
){
    // canBePurchased is checked before status, so a purchasable state always shows only the
    // subscribe button, even if it is also ACTIVE.
    if (state.canBePurchased) {
        AppButton(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp)
                .defaultMinSize(minHeight = 46.dp),
            text = stringResource(R.string.A3),
            type = Type.PRIMARY
        ) {
            sendIntent(ISubscriptionInfoViewModel.ViewModelIntent.OnSubscribeClick)
        }
    } else if (
        state.status == AppCloseSubscriptionStatus.ACTIVE &&
        (state.activation != AppCloseSubscriptionActivationReason.TRIAL &&
         state.activation != AppCloseSubscriptionActivationReason.FREE_USAGE &&
         state.activation != AppCloseSubscriptionActivationReason.FEEWAIVER)) {
        // The card appears only for an ACTIVE status whose activation is none of TRIAL, FREE_USAGE
        // or FEEWAIVER. For example, ACTIVE with GRACE_PERIOD reaches this branch, while ACTIVE
        // with TRIAL renders nothing. A null activation also passes the inequality checks.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clickable card without ripple: opens the store's subscription management
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                    .fillMaxWidth()
                    .background(color = AppCloseTheme.colors.surface,
                        shape = RoundedCornerShape(12.dp)
                    ).border(width = 1.dp, color = AppCloseTheme.colors.outline, RoundedCornerShape(12.dp))
                    .padding(20.dp).clickable(interactionSource = null, indication = null) {
                        // Because clickable follows the inner padding(20.dp), only the content
                        // area inside that padding reacts to taps. The intent carries the store,
                        // so with a null store the tap does nothing.
                        state.store?.let {
                            sendIntent(ISubscriptionInfoViewModel.ViewModelIntent.OnManageSubscriptionClick(it))
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.f4),
                    modifier = Modifier,
                    style = AppCloseTheme.typography.title.copy(
                        color = AppCloseTheme.colors.onSurface
                    )
                )
                // The weighted spacer takes all width left after the title, pushing the store icon
                // to the trailing edge.
                Spacer(modifier = Modifier.weight(1.0f))
                Image(
                    painter = painterResource(
                        when (state.store) {
                            // APPLE and GOOGLE each map to their own drawable, while any other
                            // value, null included, falls back to the third.
                            SubscriptionStore.APPLE ->
                                R.drawable.h
                            SubscriptionStore.GOOGLE ->
                                R.drawable.w
                            else ->
                                R.drawable.B
                        }
                    ),
                    contentDescription = "ic_appclose_premium",
                    modifier = Modifier,
                )
            }
            // GRACE_PERIOD is not among the excluded activations, so it can reach this branch. The
            // notice is added beneath the card and never appears with the subscribe button.
            if (state.activation == AppCloseSubscriptionActivationReason.GRACE_PERIOD) {
                Box(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.R3),
                        modifier = Modifier,
                        style = AppCloseTheme.typography.body.copy(
                            color = AppCloseTheme.colors.onSurface
                        ),
                        textAlign = TextAlign.Center
                    )
                }

            }
        }
    }
}
