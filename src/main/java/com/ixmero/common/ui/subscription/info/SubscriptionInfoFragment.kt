/*
 * Hosts the subscription info screen and acts as the receiver of the view model's events. Compose
 * state from the view model drives the screen, a loading indicator and a billing-unavailable
 * status screen. Back presses and taps on the status screen both go back as the Exit intent. Data
 * is reloaded on every resume. Purchase events open the store for Google products and show an
 * explanatory dialog for any other store.
 */
package com.ixmero.common.ui.subscription.info

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.ixmero.common.R
import com.ixmero.common.ui.compose.ButtonType
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.compose.StatusScreen
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.ui.subscription.info.mvi.ISubscriptionInfoViewModel
import com.ixmero.common.ui.subscription.info.mvi.SubscriptionInfoViewModel
import com.ixmero.common.utils.extensions.openStore
import com.ixmero.common.utils.extensions.showDialog
import com.ixmero.data.api.responses.graphql.SubscriptionStore
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject

class SubscriptionInfoFragment :
    BaseComposeFragment<ISubscriptionInfoViewModel.ViewModelIntent, ISubscriptionInfoViewModel.ViewEvents, SubscriptionInfoViewModel>(),
    SlideFragment, ISubscriptionInfoViewModel.ViewEvents {

    /**
     * Lazy creation defers reading the lateinit factory until first use. Touching viewModel before
     * injection would throw UninitializedPropertyAccessException.
     */
    override val viewModel: SubscriptionInfoViewModel by lazy { viewModelFactory.create(SubscriptionInfoViewModel::class.java) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun close() {
        // Goes to the buy-subscription screen only when both the navigation reference and the
        // router resolve to non-null values. Otherwise the call does nothing.
        subscriptionNavigate?.get()?.let { router?.navigateTo(it.buySubscriptionScreen) }
    }

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState()

        // The system back action is not handled directly. It becomes the Exit intent, so the view
        // model decides what closing means.
        BackHandler {
            viewModel.sendIntent(ISubscriptionInfoViewModel.ViewModelIntent.Exit)
        }

        SubscriptionInfoScreen(
            state = state.value,
            onIntent = viewModel::sendIntent
        )

        // The indicator is emitted after the screen and stays only while isLoading is true.
        if (state.value.isLoading) {
            AppProgressIndicator()
        }

        if (state.value.billingUnavailableWarning) {
            val header = stringResource(R.string.subscription_info_status_title)
            val message = stringResource(R.string.subscription_info_status_message)
            // Tapping the status screen sends the same Exit intent as back, so leaving works the
            // same way from both paths.
            StatusScreen(
                title = header,
                message = message,
                onClick = {
                    viewModel.sendIntent(
                        ISubscriptionInfoViewModel.ViewModelIntent.Exit
                    )
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume picks up changes made while the fragment was in the
        // background, such as after returning from the store.
        viewModel.getSubscriptionInfo()
    }

    override fun launchPurchase(productId: String, store: SubscriptionStore) {
        // APPLE maps to the Apple label, and both MAXIO and STRIPE map to the web label. Every
        // other store gets an empty string.
        val storeText = when (store) {
            SubscriptionStore.APPLE -> getString(R.string.store_apple)
            SubscriptionStore.MAXIO -> getString(R.string.store_web)
            SubscriptionStore.STRIPE -> getString(R.string.store_web)
            else -> ""
        }

        // Only GOOGLE opens the store for productId. Any other store shows a dialog, for example
        // STRIPE gets the message formatted with the web label.
        when (store) {
            SubscriptionStore.GOOGLE -> requireContext().openStore(productId = productId)
            else -> showDialog(
                getString(R.string.other_store_subscription_title),
                getString(R.string.other_store_subscription_message, storeText),
                ButtonType.PRIMARY
            )
        }
    }

    companion object {
        fun create(): SubscriptionInfoFragment {
            return SubscriptionInfoFragment()
        }
    }

}
