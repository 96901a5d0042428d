/*
 * Drives a change-email screen for either the main or the backup address, checking the stored
 * `email` property against the account's current addresses before asking the view to confirm. The
 * current addresses come from the parent record found by `PrefUserInfo.accountUuid`. After
 * confirmation, `sendCodeToChangeEmail` sends the same `email` with a code through
 * `TfaInteractor`. Work runs in coroutines on the presenter's `scope`, and results go back through
 * `viewState`.
 */
package com.ixmero.login.tfa.changeemail.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.exception.AttemptNumberExceededException
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.R
import com.ixmero.login.common.runSafely
import com.ixmero.usecase.TfaInteractor
import javax.inject.Inject
import dagger.Lazy
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangeEmailPresenter @Inject constructor(
        private val tfaInteractor: Lazy<TfaInteractor>,
        private val parentProvider: Lazy<ParentProvider>,
        private val validator: Validator
        ) : BasePresenter<ChangeEmailView>() {

    /**
     * Shared by `onChangeClick` and `sendCodeToChangeEmail`, so it must be set before either is
     * called; the checks below read it rather than the `newEmail` argument.
     */
    var email: String? = null

    fun onViewCreated(sendToType: SendCodeRequest.Type) = scope.launch {
        when(sendToType) {
            SendCodeRequest.Type.BACKUP_EMAIL -> {
                // `ifEmpty { null }` makes a stored empty backup address show nothing, just like a
                // missing one.
                parentProvider.get().findByUuid(PrefUserInfo.accountUuid)?.backupEmail?.ifEmpty { null }?.let { viewState.showCurrentExistingEmail(it) }
            }
            else -> {}
        }
    }

    // The entered address must not be empty and must differ from the current main and backup emails.
    fun onChangeClick(newEmail: String?, sendToType: SendCodeRequest.Type) = scope.launch {
        try {
            val parent = parentProvider.get().findByUuid(PrefUserInfo.accountUuid)
            val oldMainEmail = parent?.email?.trim()?.lowercase()
            val oldBackupEmail = parent?.backupEmail?.trim()?.lowercase()
            val inputedOldEmail = email?.trim()?.lowercase()
            when(sendToType) {
                SendCodeRequest.Type.EMAIL -> {
                    // A null or empty `email` stops here; if `parent` were null, both old values
                    // would be null and no later branch would match a non-empty input.
                    if (email.isNullOrEmpty()) {
                        viewState.showValidateEmailError(R.string.E)
                        return@launch
                    } else if (oldMainEmail == inputedOldEmail) {
                        viewState.showValidateEmailError(R.string.V)
                        return@launch
                    } else if (oldBackupEmail == inputedOldEmail) {
                        viewState.showValidateEmailError(R.string.U)
                        return@launch
                    }
                }
                SendCodeRequest.Type.BACKUP_EMAIL -> {
                    if (email.isNullOrEmpty()) {
                        viewState.showValidateEmailError(R.string.E)
                        return@launch
                    } else if (oldMainEmail == inputedOldEmail) {
                        viewState.showValidateEmailError(R.string.l)
                        return@launch
                    } else if (oldBackupEmail == inputedOldEmail) {
                        viewState.showValidateEmailError(R.string.k)
                        return@launch
                    }
                }
                else -> throw IllegalArgumentException("Unexpected sendToType: $sendToType")
            }
            // This is reached only after the type-specific checks, and any exception from
            // validation is caught below.
            validator.validateEmail(email)
            // `email` was already found non-empty, so `requireNotNull` passes here; `newEmail` is
            // only passed on to the dialog.
            viewState.showConfirmationAlert(requireNotNull(email), newEmail, sendToType)
        } catch (e: Exception) {
            Timber.e(e)
            viewState.showError(e)
        }
    }

    fun sendCodeToChangeEmail(code: String?, sendToType: SendCodeRequest.Type, onRequestSuccess: (SendCodeRequest, SendCodeResponse) -> Unit) = scope.launch {
        runSafely {
            val request = SendCodeRequest(sendToType, email)
            val response = tfaInteractor.get().sendCode(request, code)
            onRequestSuccess(request, response)
        }
    }

    /**
     * An `AttemptNumberExceededException` shows its `secondsLeft` wait time, and every other error
     * goes to the base handling.
     */
    override fun handleError(throwable: Throwable) {
        Timber.e("handleError: $throwable")
        if (throwable is AttemptNumberExceededException) {
            viewState.showAttemptNumberExceededError(throwable.secondsLeft)
        } else super.handleError(throwable)
    }

}
