/*
 * Hosts the subscription purchase screen as a Compose fragment driven by BuySubscriptionViewModel.
 * Content collects the view model's state, renders BuySubscriptionScreen, and forwards its intents
 * back through sendIntent. Loader, error and purchase-result screens are emitted after the main
 * screen whenever their state fields ask for them. The fragment also implements ViewEvents, so the
 * view model can call back into it to start the billing flow with the host Activity.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.ixmero.common.R
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.compose.StatusScreen
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.ui.subscription.buy.mvi.BuySubscriptionViewModel
import com.ixmero.common.ui.subscription.buy.mvi.IBuySubscriptionViewModel
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject

class BuySubscriptionFragment :
    BaseComposeFragment<IBuySubscriptionViewModel.ViewModelIntent, IBuySubscriptionViewModel.ViewEvents, BuySubscriptionViewModel>(),
    IBuySubscriptionViewModel.ViewEvents, SlideFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is lateinit and only set by injection; reading viewModel
     * before then throws UninitializedPropertyAccessException.
     */
    override val viewModel: BuySubscriptionViewModel by lazy { viewModelFactory.create(BuySubscriptionViewModel::class.java) }

    /**
     * Billing needs an Activity; requireActivity throws IllegalStateException if the fragment is
     * not attached when the view model calls this.
     */
    override fun launchBillingFlow(billingClient: BillingClient, params: BillingFlowParams) {
        billingClient.launchBillingFlow(requireActivity(), params)
    }

    @Composable
    override fun Content() {
        // Each new state emitted by the view model recomposes this function.
        val state by viewModel.state.collectAsState()
        // Back presses are intercepted and sent as an Exit intent, so the view model decides how
        // the screen closes.
        BackHandler {
            viewModel.sendIntent(IBuySubscriptionViewModel.ViewModelIntent.Exit)
        }
        BuySubscriptionScreen(
            state = state,
            onIntent = viewModel::sendIntent,
        )
        // isLoading and hasError are checked separately, so the loader and the error screen can
        // both be shown at once.
        if (state.isLoading) {
            AppProgressIndicator()
        }
        if (state.hasError) {
            StatusScreen(
                title = stringResource(R.string.K2),
                message = stringResource(R.string.J2),
                onClick = {
                    viewModel.sendIntent(IBuySubscriptionViewModel.ViewModelIntent.Exit)
                },
            )
        }
        // A null status means no purchase outcome yet, so nothing extra is drawn.
        when (val status = state.purchaseStatus) {
            IBuySubscriptionViewModel.PurchaseStatus.FailedStatus -> StatusScreen(
                title = stringResource(id = R.string.B),
                message = stringResource(id = R.string.A),
                onClick = {
                    viewModel.sendIntent(IBuySubscriptionViewModel.ViewModelIntent.Exit)
                },
            )

            is IBuySubscriptionViewModel.PurchaseStatus.SuccessStatus -> StatusScreen(
                title = stringResource(id = R.string.E),
                annotatedMessage = buildAnnotatedString {
                    // The message has three parts: a bold label, then a space and nextPaymentData
                    // in medium weight, then a blank line and a bold closing string.
                    withStyle(SpanStyle(color = AppCloseTheme.colors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                        // This getString is the Fragment's resource lookup, not a composable, so
                        // it reads outside stringResource.
                        append(getString(R.string.C))
                    }
                    append(" ")
                    withStyle(SpanStyle(color = AppCloseTheme.colors.text, fontSize = 16.sp, fontWeight = FontWeight.Medium)) {
                        append(status.nextPaymentData)
                    }
                    append("\n\n")
                    withStyle(SpanStyle(color = AppCloseTheme.colors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                        append(getString(R.string.D))
                    }
                },
                onClick = {
                    viewModel.sendIntent(IBuySubscriptionViewModel.ViewModelIntent.Exit)
                },
            )

            null -> Unit
        }
    }

    companion object {

        fun newInstance() = BuySubscriptionFragment()
    }
}
