/*
 * Declares the contract between the close-account screen and its view model. The screen sends
 * CloseAccountVMIntent values, reads CloseAccountState from a StateFlow and is called back through
 * CloseAccountViewEvents. State is one immutable snapshot of a numbered multi-step flow, with its
 * fields grouped by step.
 */
package com.ixmero.settings.pages.close_account_v3.mvi

import androidx.compose.runtime.Immutable
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.responses.account.CloseAccountReasonOption
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.SubscriptionStore
import kotlinx.coroutines.flow.StateFlow

/**
 * The two type arguments are the nested types below, so this interface fixes both the view model's
 * input set and its callback set.
 */
interface ICloseAccountViewModel : IBaseViewModel<ICloseAccountViewModel.CloseAccountVMIntent, ICloseAccountViewModel.CloseAccountViewEvents> {

    /**
     * A StateFlow always holds a current value, so each new collector gets the latest
     * CloseAccountState at once.
     */
    val state: StateFlow<CloseAccountState>

    /**
     * As a data class, it is updated by making copies. Steps count from 1, and the defaults are
     * step 1 of 6. A nullable courtOrdered keeps "not answered" apart from false. At step 1, null
     * makes canExitWithoutConfirmation true, and false or true makes it false. Any step above 1
     * also makes it false.
     */
    @Immutable
    data class CloseAccountState(
        val currentStep: Int = 1,
        val totalSteps: Int = 6,
        val isFullScreenLoading: Boolean = false,
        /** The step last asked for; a retry asks for it again. */
        val desiredStep: Int = 1,
        /** The current step's text failed to load. */
        val hasError: Boolean = false,

        // Step 1
        val courtOrdered: Boolean? = null,
        val courtOrderedTitle: String = "",

        // Text of the current step's content
        val closeAccountFormatType: String = "plain",
        val closeAccountContent: String = "",

        // Subscriptions (Step 3)
        val hasActiveSubscription: Boolean = false,
        val subscriptionInfo: AppCloseSubscriptionInfo? = null,

        // Deletion reason (Step 4)
        val customReasons: List<CloseAccountReasonOption> = emptyList(),
        val selectedReason: CloseAccountReasonOption? = null,
        val customReason: String = "",
        val isNextConfirmEnabled: Boolean = false
    ) {
        /** Nothing answered yet: closing needs no confirmation. */
        val canExitWithoutConfirmation: Boolean
            get() = currentStep == 1 && courtOrdered == null
    }

    @Immutable
    interface CloseAccountViewEvents : BaseComposeView {
        /** Warns that an active store subscription keeps renewing unless it is cancelled. */
        fun manageGooglePlaySubscriptions(productId: String, store: SubscriptionStore)
        fun showStoreSubscriptionDialog(productId: String, store: SubscriptionStore)
        fun showVerifyPhoneToDeleteAccount(phone: String, request: DeleteAccountRequest)
        fun showYourAccountHasBeenDeletedDialog()
        /**
         * selected is nullable like courtOrdered, so the picker can open with nothing chosen.
         */
        fun showCourtOrderedPicker(selected: Boolean?)
        fun showExitConfirmationDialog()
    }

    /**
     * The interface is sealed, so a when over these intents can be exhaustive without an else. The
     * objects carry no data, and the data classes carry the user's input.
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
