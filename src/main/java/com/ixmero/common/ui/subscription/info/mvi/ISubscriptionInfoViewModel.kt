/*
 * Defines the contract for a subscription info screen. The view model publishes one state
 * snapshot, takes user actions as ViewModelIntent values, and calls back into the view through
 * ViewEvents to start a purchase or close.
 */
package com.ixmero.common.ui.subscription.info.mvi

import androidx.compose.runtime.Immutable
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionActivationReason
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.api.responses.graphql.SubscriptionStore
import com.ixmero.data.entity.relative.Relative
import kotlinx.coroutines.flow.StateFlow

interface ISubscriptionInfoViewModel :
    IBaseViewModel<ISubscriptionInfoViewModel.ViewModelIntent, ISubscriptionInfoViewModel.ViewEvents> {

    /**
     * StateFlow ignores a value equal to the current one, so an update only reaches collectors if
     * the new SubscriptionInfoState copy differs.
     */
    val state: StateFlow<SubscriptionInfoState>

    @Immutable
    interface ViewEvents : BaseComposeView {
        // Both parameters are non-null, while the matching state fields are nullable, so a caller
        // must check those fields before calling.
        fun launchPurchase(productId: String, store: SubscriptionStore)
        fun close()
    }

    @Immutable
    sealed interface ViewModelIntent {
        data object Exit : ViewModelIntent
        data object OnSubscribeClick : ViewModelIntent
        data class OnManageSubscriptionClick(val store: SubscriptionStore) : ViewModelIntent
    }

    /**
     * Every field has a default, so SubscriptionInfoState() gives an empty state that is not
     * loading.
     */
    @Immutable
    data class SubscriptionInfoState(
        val paymentDate: String? = null,
        val graceDate: String? = null,
        val productId: String? = null,
        val planName: String? = null,
        val price: String? = null,
        val store: SubscriptionStore? = null,
        val status: AppCloseSubscriptionStatus? = null,
        val activation: AppCloseSubscriptionActivationReason? = null,
        val isLoading: Boolean = false,
        val billingUnavailableWarning: Boolean = false,
        val isCanceled: Boolean = false,
        val canBePurchased: Boolean = false,
        val isSponsored: Boolean = false,
        val sponsor: Relative? = null
    )
}
