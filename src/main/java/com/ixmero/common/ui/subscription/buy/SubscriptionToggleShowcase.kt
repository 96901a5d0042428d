/*
 * Previews SubscriptionToggle inside a 20dp padded, centered box, using a state built only from
 * the default packages.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.subscription.buy.mvi.IBuySubscriptionViewModel
import com.ixmero.common.ui.subscription.buy.mvi.SubscriptionPackage

internal object SubscriptionToggleShowcase {
    @Composable
    fun renderContent() {
        Box(modifier = Modifier.padding(20.dp), contentAlignment = Alignment.Center) {
            // The packages are passed by position, and selectedPackage keeps its default value.
            // The empty onIntent lambda means taps in this preview change nothing.
            SubscriptionToggle(
                state = IBuySubscriptionViewModel.BuySubscriptionState(
                    SubscriptionPackage.defaultPackages()
                ),
                modifier = Modifier,
                onIntent = {}
            )
        }
    }
}
