/*
 * Previews SubscriptionOffers with a fixed state instead of a live view model. A full-screen box
 * in the theme background color centers a column that holds the offers.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.subscription.buy.mvi.IBuySubscriptionViewModel
import com.ixmero.common.ui.subscription.buy.mvi.SubscriptionPackage
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * Sample rendering SubscriptionOffers with the packages from defaultPackages() on the theme
 * background.
 */
internal object SubscriptionOffersShowcase {
    @Composable
    fun renderContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppCloseTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            // This is called during composition and is not remembered, so every recomposition
            // builds the sample list again.
            val sampleSubscriptions = SubscriptionPackage.defaultPackages()
            // The column only adds 20dp of vertical padding. SubscriptionOffers then fills the
            // size left inside it.
            Column(
                modifier = Modifier
                    .padding(vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Taking index 0 as the selected package requires defaultPackages() to return at
                // least one entry. An empty list throws IndexOutOfBoundsException here.
                SubscriptionOffers(
                    state = IBuySubscriptionViewModel.BuySubscriptionState(
                        packages = sampleSubscriptions,
                        selectedPackage = sampleSubscriptions[0],
                    ),
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
