/*
 * Renders the subscription purchase screen from a BuySubscriptionState and reports user actions
 * through onIntent. A Scaffold holds a toolbar with a close button, a bottom subscribe button, and
 * a LazyColumn listing the title, the premium icon, an optional period toggle, the offers and a
 * trailing spacer. The screen holds no selection state of its own, so the caller must pass a new
 * state after each intent for the toggle, the offers and the button to change.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.subscription.buy.mvi.IBuySubscriptionViewModel
import com.ixmero.common.ui.subscription.buy.mvi.SubscriptionPackage
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun BuySubscriptionScreen(
    state: IBuySubscriptionViewModel.BuySubscriptionState,
    onIntent: (IBuySubscriptionViewModel.ViewModelIntent) -> Unit = {},
) {
    // Remembered so the scroll position survives recompositions caused by new states.
    val listState = rememberLazyListState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = AppCloseTheme.colors.background,
        topBar = {
            AppToolbar(
                title = "",
                actions = {
                    HeaderCloseButton(iconRes = R.drawable.p) {
                        // The close button only emits Exit; closing the screen is left to whoever
                        // handles the intent.
                        onIntent(IBuySubscriptionViewModel.ViewModelIntent.Exit)
                    }
                },
            )
        },
        bottomBar = {
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
                    .defaultMinSize(minHeight = 46.dp),
                text = stringResource(R.string.A3),
                type = Type.PRIMARY,
                enabled = state.selectedPackage != null,
                onClick = {
                    onIntent(IBuySubscriptionViewModel.ViewModelIntent.OnSubscribeClick)
                },
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding(),
                ),
            state = listState,
        ) {
            item {
                // renderItem runs with BuySubscriptionTitleItem as its receiver, so it can use
                // that object's members.
                with(BuySubscriptionTitleItem) { renderItem() }
            }

            item {
                with(BuySubscriptionPremiumIconItem) { renderItem() }
            }

            // The toggle row exists only when both monthly and longer packages exist; otherwise the offers
            // follow the icon directly.
            if (state.hasMonthlyAndLongTermPackages()) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 36.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The toggle receives the whole state and reports changes through onIntent
                        // instead of changing anything itself.
                        SubscriptionToggle(state, Modifier, onIntent)
                    }
                }
            }

            item {
                // The offers get the same state and onIntent, so selecting a package here is what
                // enables the subscribe button.
                SubscriptionOffers(
                    state,
                    Modifier.padding(top = 32.dp),
                    onIntent = onIntent,
                )
            }

            item {
                // A 1 dp full-width row that always ends the list, after the offers.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@Preview
@Composable
private fun BuySubscriptionScreenPreview() {
    // packages[0] throws if defaultPackages() returns an empty list. Preselecting it makes the
    // preview show the subscribe button enabled.
    val packages = SubscriptionPackage.defaultPackages()
    // The dark theme variant is the only one this preview shows.
    AppCloseTheme(darkTheme = true) {
        BuySubscriptionScreen(
            state = IBuySubscriptionViewModel.BuySubscriptionState(
                packages = packages,
                selectedPackage = packages[0],
            ),
        )
    }
}
