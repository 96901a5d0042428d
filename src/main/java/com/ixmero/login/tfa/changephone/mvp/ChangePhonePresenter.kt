/*
 * Runs on the base presenter's scope. On first attach it loads the signed-in parent's number into
 * currentPhone. Each submit then validates and normalizes the typed number and compares it with
 * currentPhone before asking TfaInteractor to send a code. handleError turns an exceeded attempt
 * limit into a countdown message and leaves every other error to the base class.
 */
package com.ixmero.login.tfa.changephone.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.exception.AttemptNumberExceededException
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.common.runSafely
import com.ixmero.usecase.TfaInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Change phone: shows the current number, sends a code to the new one and hands the sent request
 * and its answer to the caller, which opens the code entry.
 */
class ChangePhonePresenter @Inject constructor(
    private val tfaInteractor: TfaInteractor,
    private val parentProvider: ParentProvider,
    private val countryProvider: CountryProvider,
    private val validator: Validator,
) : BasePresenter<ChangePhoneView>() {

    /**
     * Stays null when no parent or no non-blank number was found.
     */
    private var currentPhone: String? = null

    override fun onFirstViewAttach() {
        scope.launch {
            // Looks up the account uuid saved at sign-in; if no parent is found, nothing is shown.
            val parent = parentProvider.findByUuid(PrefUserInfo.accountUuid) ?: return@launch
            // A blank stored number is treated the same as no number.
            val phone = parent.phoneNumber?.takeIf { it.isNotBlank() } ?: return@launch
            currentPhone = phone
            // A missing country is passed as an empty string.
            viewState.showPhoneNumber(parent.phoneNumberCountry.orEmpty(), phone)
        }
    }

    fun onSubmitClick(phone: String?) = scope.launch {
        runSafely {
            validator.validatePhone(phone)
            val number = validator.normalizePhone(phone)
            // Both numbers go through the same normalization before the comparison; with no
            // current number the right side is null.
            if (number == currentPhone?.let(validator::normalizePhone)) {
                viewState.showPhoneAlreadyUsedError()
                return@runSafely
            }
            // The code is sent to the normalized number, not to the raw typed text.
            val request = SendCodeRequest(SendCodeRequest.Type.PHONE, number)
            val response = tfaInteractor.sendCode(request)
            // The view receives both the exact request that was sent and its response.
            viewState.onPhoneCreated(request, response)
        }
    }

    override fun handleError(throwable: Throwable) {
        // Only this exception type is handled here; its secondsLeft feeds the message.
        if (throwable is AttemptNumberExceededException) {
            viewState.showAttemptNumberExceededError(throwable.secondsLeft)
        } else super.handleError(throwable)
    }
}
