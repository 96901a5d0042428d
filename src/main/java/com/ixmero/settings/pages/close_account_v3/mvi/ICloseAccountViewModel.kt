package com.ixmero.settings.pages.close_account_v3.mvi

import androidx.compose.runtime.Immutable
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.responses.account.CloseAccountReasonOption
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.SubscriptionStore

interface ICloseAccountViewModel : IBaseViewModel<ICloseAccountViewModel.CloseAccountVMIntent, ICloseAccountViewModel.CloseAccountViewEvents> {

    @Immutable
    data class CloseAccountState(
        val currentStep: Int = 1,
        val totalSteps: Int = 6,
        val isLoading: Boolean = false,
        val pendingStepTarget: Int = 1,
        /** Flag indicating that the current step's text is in an error state. */
        val hasStepTextError: Boolean = false,

        // Step 1
        val isCourtOrdered: Boolean? = null,

        // Text for the current step's content
        val textFormat: String = "plain",
        val stepContent: String = "",

        // Subscriptions (Step 3)
        val hasActiveSubscription: Boolean = false,
        val activeSubscription: AppCloseSubscriptionInfo? = null,

        // Deletion Reason (Step 4)
        val reasonOptions: List<CloseAccountReasonOption> = emptyList(),
        val selectedOption: CloseAccountReasonOption? = null,
        val customReasonText: String = "",

        // Step 4 validation
        val isStep4Valid: Boolean = false
    )

    @Immutable
    interface CloseAccountViewEvents : BaseComposeView {
        fun navigateBack()
        /**
         * Both arguments are nullable, so implementations must handle a subscription whose product
         * id or store is unknown.
         */
        fun openSubscriptionManagement(productId: String?, store: SubscriptionStore?)
        fun cancelSubscription(productId: String?, store: SubscriptionStore?)
        fun deleteAccount(phone: String, body: DeleteAccountRequest)
        fun closeAccount()
        fun setCourtOrdered(isCourtOrdered: Boolean?)
    }

    /**
     * Sealed, so an exhaustive when over these intents stops compiling until a newly added intent
     * is handled.
     */
    @Immutable
    sealed interface CloseAccountVMIntent {
        data object OnResume : CloseAccountVMIntent
        data object OnBackClick : CloseAccountVMIntent
        data object OnCloseClick : CloseAccountVMIntent

        // Step 1
        data class OnStep1CourtOrderedSelected(val isCourtOrdered: Boolean) : CloseAccountVMIntent
        data object OnStep1ContinueClick : CloseAccountVMIntent
        data object OnStep1SelectClick : CloseAccountVMIntent

        // Step 2
        data object OnStep2ContinueClick : CloseAccountVMIntent

        // Step 3 (Subscriptions)
        data object OnStep3CancelSubscriptionClick : CloseAccountVMIntent
        data object OnStep3ProceedClick : CloseAccountVMIntent

        // Step 4 (Deletion Reason)
        data class OnStep4OptionSelected(val option: CloseAccountReasonOption) : CloseAccountVMIntent
        data class OnStep4CustomReasonChanged(val text: String) : CloseAccountVMIntent
        data object OnStep4ContinueClick : CloseAccountVMIntent

        // Step 5
        data object OnStep5ConfirmClick : CloseAccountVMIntent

        // Step 6
        data object OnStep6CloseAccountClick : CloseAccountVMIntent

        /** User asked to retry loading the step text. */
        data object OnRetryStepTextClick : CloseAccountVMIntent
    }
}
