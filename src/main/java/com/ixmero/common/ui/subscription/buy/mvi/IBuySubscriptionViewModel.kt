/*
 * Defines the contract between the subscription purchase screen and its view model. The view sends
 * ViewModelIntent values, collects a single BuySubscriptionState from the state flow, and
 * implements ViewEvents so the view model can call back into it. The state holds the offered
 * packages, the current selection, the period tab, the purchase outcome and the loading and error
 * flags.
 */
package com.ixmero.common.ui.subscription.buy.mvi

import androidx.compose.runtime.Immutable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionPeriod
import kotlinx.coroutines.flow.StateFlow

interface IBuySubscriptionViewModel : IBaseViewModel<IBuySubscriptionViewModel.ViewModelIntent, IBuySubscriptionViewModel.ViewEvents> {

    /**
     * The view reads everything it renders from this one flow, and each value is a complete
     * BuySubscriptionState.
     */
    val state: StateFlow<BuySubscriptionState>

    @Immutable
    data class BuySubscriptionState(
        val packages: List<SubscriptionPackage> = emptyList(),
        val selectedPackage: SubscriptionPackage? = null,
        val selectedTab: ToggleTab = ToggleTab.Annually,
        val purchaseStatus: PurchaseStatus? = null,
        val isLoading: Boolean = false,
        val hasError: Boolean = false
    ) {
        // Returns true only when there is at least one MONTHLY package and at least one ONE_YEAR
        // or TWO_YEAR package. For example, the three default packages give true, while an empty
        // list or a list of only yearly plans gives false.
        fun hasMonthlyAndLongTermPackages(): Boolean {
            val monthly = packages.filter { it.period == AppCloseSubscriptionPeriod.MONTHLY }
            val longTerm = packages.filter { it.period == AppCloseSubscriptionPeriod.ONE_YEAR || it.period == AppCloseSubscriptionPeriod.TWO_YEAR }
            return monthly.isNotEmpty() && longTerm.isNotEmpty()
        }
    }

    /**
     * A null purchaseStatus in the state means no purchase has finished yet.
     */
    @Immutable
    sealed class PurchaseStatus {
        data class SuccessStatus(val nextPaymentData: String) : PurchaseStatus()
        data object FailedStatus : PurchaseStatus()
    }

    @Immutable
    enum class ToggleTab {
        Annually, Monthly
    }

    @Immutable
    sealed interface ViewModelIntent {
        data class OnPackageSelected(val offer: SubscriptionPackage) : ViewModelIntent
        data object OnSubscribeClick : ViewModelIntent
        data class OnToggleTabChanged(val tab: ToggleTab) : ViewModelIntent
        data object Exit : ViewModelIntent
    }

    @Immutable
    interface ViewEvents : BaseComposeView {
        /**
         * The view starts the purchase because Play Billing's launchBillingFlow needs an Activity,
         * and the view is the one that supplies it.
         */
        fun launchBillingFlow(billingClient: BillingClient, params: BillingFlowParams)
    }
}
