/*
 * Drives a six-step close-account flow, whose step texts come from the server, and ends in account
 * deletion. One MutableStateFlow holds the whole screen state, and one-off UI actions go out
 * through dispatchViewEvent. Every step change goes through fetchStepTexts, which records the
 * requested step first and only advances currentStep once the texts load. At creation the view
 * model checks for a blocking store subscription and loads step 1 at the same time. handleIntent
 * routes each intent to one public handler.
 */
package com.ixmero.settings.pages.close_account_v3.mvi

import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.data.api.ApiLoginService
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.responses.account.CloseAccountReasonOption
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionActivationReason
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.api.responses.graphql.SubscriptionStore
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo

import dagger.Lazy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class CloseAccountViewModel @Inject constructor(
    private val accountProvider: AccountProvider,
    private val parentProvider: ParentProvider,
    private val apiLoginService: ApiLoginService,
    private val countryProvider: CountryProvider,
    private val subscriptionInteractor: Lazy<SubscriptionInteractor>,
) :
  BaseViewModel<ICloseAccountViewModel.CloseAccountVMIntent, ICloseAccountViewModel.CloseAccountViewEvents>(),
    ICloseAccountViewModel {

    /**
     * The screen observes this flow; every change is made through update/copy, so concurrent
     * coroutines replace fields instead of mutating shared objects.
     */
    override val state = MutableStateFlow(ICloseAccountViewModel.CloseAccountState())

    init {
        checkSubscriptionInfo()
        fetchStepTexts(1)
    }

    // Strips the leading '+' and the country's calling code, leaving the local number
    private fun normalizePhoneNumber(raw: String?, ccA2: String): String {
        // A missing country or an empty calling-code list gives an empty string, and replacing an
        // empty string leaves the number unchanged.
        val callingCode =
            countryProvider.getByCca2(ccA2)?.callingCodes?.firstOrNull().orEmpty()
        // replaceFirst removes the first match anywhere in the number, not only at its start. If
        // the first calling code is "44", "+447700900123" becomes "7700900123". A null raw number
        // gives an empty string.
        return raw?.replaceFirst("+", "")?.replaceFirst(callingCode, "") ?: ""
    }

    fun continueFromStep1() {
        val current = state.value
        // Step 2 depends on the court-ordered answer, so Continue does nothing until the picker
        // has set it.
        if (current.courtOrdered != null) {
            fetchStepTexts(2)
        }
    }

    fun setCourtOrdered(isCourtOrdered: Boolean) {
        state.update { it.copy(courtOrdered = isCourtOrdered) }
    }

    fun onStep1Select() {
        // The picker is given the current answer so it can preselect it, and that answer may be
        // null.
        dispatchViewEvent { showCourtOrderedPicker(state.value.courtOrdered) }
    }

    fun continueFromStep2() {
        fetchStepTexts(3)
    }

    fun onCancelSubscriptionClick() {
        // The dialog needs both the product id and the store, so missing subscription data quietly
        // ignores the click.
        val subInfo = state.value.subscriptionInfo ?: return
        val productId = subInfo.productId ?: return
        val store = subInfo.store ?: return
        dispatchViewEvent { showStoreSubscriptionDialog(productId, store) }
    }

    fun onProceedClick() {
        val current = state.value
        // An active subscription with full store data blocks the flow and sends the user to manage
        // it. Without one, or if the product id or store is missing, the flow moves on to step 4.
        if (current.hasActiveSubscription) {
            val subInfo = current.subscriptionInfo
            val productId = subInfo?.productId
            val store = subInfo?.store
            if (productId != null && store != null) {
                dispatchViewEvent { manageGooglePlaySubscriptions(productId, store) }
            } else {
                fetchStepTexts(4)
            }
        } else {
            fetchStepTexts(4)
        }
    }

    fun continueFromStep4() {
        if (state.value.isNextConfirmEnabled) {
            fetchStepTexts(5)
        }
    }

    fun onCustomReasonChanged(text: String) {
        state.update { current ->
            val requiresCustom = current.selectedReason?.name.equals("other", ignoreCase = true)
            val isValid = if (requiresCustom) {
                val trimmedLength = text.trim().length
                // After trimming, the length must be 15 to 255. So 14 characters fail, 15 pass,
                // and 256 fail.
                trimmedLength in MIN_REASON_LENGTH_INCLUSIVE until MAX_REASON_LENGTH_EXCLUSIVE
            } else {
                current.selectedReason != null
            }
            current.copy(customReason = text, isNextConfirmEnabled = isValid)
        }
    }

    fun onReasonSelected(option: CloseAccountReasonOption) {
        state.update { current ->
            val canContinue = if (option.name.equals("other", ignoreCase = true)) {
                val trimmedCustomLength = current.customReason.trim().length
                trimmedCustomLength in MIN_REASON_LENGTH_INCLUSIVE until MAX_REASON_LENGTH_EXCLUSIVE
            } else {
                true
            }
            current.copy(selectedReason = option, isNextConfirmEnabled = canContinue)
        }
    }

    fun onConfirmClick() {
        fetchStepTexts(6)
    }

    fun onCloseAccountClick() {
        launch {
            val current = state.value
            val selectedReason = current.selectedReason
            // The reason text falls back from content to name to an empty string. A custom reason
            // that is blank after trimming is sent as null.
            val request = DeleteAccountRequest(
            selectedReason?.content ?: selectedReason?.name ?: "",
            selectedReason?.name,
            current.customReason.trim().ifEmpty { null }
            )

            val account = accountProvider.findAccountByUuid(PrefUserInfo.accountUuid)
            val isPhoneSignUp = account?.isPhoneSignUp ?: false
            // Accounts not created with a phone number are deleted right away. Phone-created
            // accounts must first verify the number, so the built request is passed on with the
            // event.
            if (!isPhoneSignUp) {
                state.update { it.copy(isFullScreenLoading = true) }
                try {
                    apiLoginService.deleteAccount(request, emptyMap()).await()
                    dispatchViewEvent { showYourAccountHasBeenDeletedDialog() }
                } catch (e: Exception) {
                    dispatchViewEvent { showError(e) }
                } finally {
                    // This runs in finally so the loader is cleared whether the deletion succeeds
                    // or fails.
                    state.update { it.copy(isFullScreenLoading = false) }
                }
            } else {
                val parent = parentProvider.findByUuid(PrefUserInfo.accountUuid)
                val rawPhone = parent?.phoneNumber
                val ccA2 = parent?.phoneNumberCountry
                val phoneNumber = normalizePhoneNumber(rawPhone, ccA2 ?: "")
                dispatchViewEvent { showVerifyPhoneToDeleteAccount(phoneNumber, request) }
            }
        }
    }

    fun checkSubscriptionInfo() {
        launch {
            try {
                val response = subscriptionInteractor.get().restorePurchases()
                // Only a subscription that is active, sold through Google or Apple, activated by
                // payment or a grace period, and not cancelled counts as blocking. Anything else
                // leaves it null.
                val subscriptionInfo = response.billingSubscriptionData?.subscriptionInfo
                    ?.takeIf { info ->
                        info.status == AppCloseSubscriptionStatus.ACTIVE &&
                            (info.store == SubscriptionStore.GOOGLE || info.store == SubscriptionStore.APPLE) &&
                            (
                                info.activation == AppCloseSubscriptionActivationReason.PAYMENT ||
                                    info.activation == AppCloseSubscriptionActivationReason.GRACE_PERIOD
                                ) &&
                            info.isCancelled != true
                    }
                // This is also called on resume, so a subscription cancelled outside the app
                // clears the block when the user returns.
                state.update {
                    it.copy(hasActiveSubscription = subscriptionInfo != null, subscriptionInfo = subscriptionInfo)
                }
            } catch (e: Exception) {
                // Error getting subscription info
            }
        }
    }

    fun fetchStepTexts(step: Int) {
        launch {
            state.update {
                // desiredStep is saved before the request so that a retry after an error can ask
                // for the same step again.
                it.copy(
                isFullScreenLoading = true,
                desiredStep = step,
                hasError = false
                )
            }
            try {
                val courtOrdered = state.value.courtOrdered
                // The court-ordered answer is read when the request is made, so the texts for step
                // 2 onward depend on the step 1 choice.
                val response = apiLoginService.getCloseAccountTexts(courtOrdered, step)
                val format = response.format ?: "plain"
                val content = response.content ?: ""
                val options = response.options ?: emptyList()
                state.update {
                    it.copy(
                    currentStep = step,
                    hasError = false,
                    closeAccountFormatType = format,
                    closeAccountContent = content,
                    customReasons = if (step == 4) options else it.customReasons
                    )
                }
            } catch (e: Exception) {
                // On failure currentStep stays the same, so the screen stays on the previous step
                // with the error flag set.
                state.update { it.copy(hasError = true) }
                dispatchViewEvent { showError(e) }
            } finally {
                state.update { it.copy(isFullScreenLoading = false) }
            }
        }
    }

    fun onBackClick() {
        val step = state.value.currentStep
        // Going back reloads the previous step's texts from the server instead of reusing cached
        // content. From step 1 the screen exits.
        if (step > 1) {
            fetchStepTexts(step - 1)
        } else {
            dispatchViewEvent { exit() }
        }
    }

    fun onCloseClick() {
        if (state.value.canExitWithoutConfirmation) {
            dispatchViewEvent { exit() }
        } else {
            dispatchViewEvent { showExitConfirmationDialog() }
        }
    }

    override suspend fun handleIntent(intent: ICloseAccountViewModel.CloseAccountVMIntent) {
        when (intent) {
            ICloseAccountViewModel.CloseAccountVMIntent.OnResume -> checkSubscriptionInfo()
            // Retry uses desiredStep, not currentStep, so it repeats the step whose load failed.
            ICloseAccountViewModel.CloseAccountVMIntent.OnRetryStepTextClick -> fetchStepTexts(state.value.desiredStep)
            ICloseAccountViewModel.CloseAccountVMIntent.OnBackClick -> onBackClick()
            ICloseAccountViewModel.CloseAccountVMIntent.OnCloseClick -> onCloseClick()
            ICloseAccountViewModel.CloseAccountVMIntent.OnStep1SelectClick -> onStep1Select()
            is ICloseAccountViewModel.CloseAccountVMIntent.OnStep1CourtOrderedSelected -> setCourtOrdered(intent.isCourtOrdered)
            ICloseAccountViewModel.CloseAccountVMIntent.OnStep1ContinueClick -> continueFromStep1()
            ICloseAccountViewModel.CloseAccountVMIntent.OnStep2ContinueClick -> continueFromStep2()
            ICloseAccountViewModel.CloseAccountVMIntent.OnStep3ProceedClick -> onProceedClick()
            ICloseAccountViewModel.CloseAccountVMIntent.OnStep3CancelSubscriptionClick ->
                onCancelSubscriptionClick()
            is ICloseAccountViewModel.CloseAccountVMIntent.OnStep4OptionSelected -> onReasonSelected(intent.option)
            is ICloseAccountViewModel.CloseAccountVMIntent.OnStep4CustomReasonChanged ->
                onCustomReasonChanged(intent.text)
            ICloseAccountViewModel.CloseAccountVMIntent.OnStep4ContinueClick -> continueFromStep4()
            ICloseAccountViewModel.CloseAccountVMIntent.OnStep5ConfirmClick -> onConfirmClick()
            ICloseAccountViewModel.CloseAccountVMIntent.OnStep6CloseAccountClick -> onCloseAccountClick()
        }
    }

    private companion object {
        /**
         * These bounds apply to the trimmed custom reason: the minimum is inclusive and the
         * maximum exclusive.
         */
        private const val MIN_REASON_LENGTH_INCLUSIVE = 15
        private const val MAX_REASON_LENGTH_EXCLUSIVE = 256
    }
}
