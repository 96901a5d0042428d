/*
 * Drives the two-factor screens: it requests a code, checks it through the tfa interactor, and
 * reports results to the view through callbacks or viewState. Most actions launch a coroutine in
 * presenterScope, wrap the work in runSuspendBlock and return the Job. A code request stores its
 * response in sendCodeResponse. Later verify, enable, disable, delete and login calls send that
 * response's mfaToken, so a sendCode or resendCode must finish first. handleError turns known
 * exceptions into specific view states, and a finished login ends in onTwoFactorAuthConfirmed,
 * which opens the main screen.
 */
package com.ixmero.login.tfa.mvp

import android.text.TextUtils
import com.ixmero.common.AppCommon
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.AttemptNumberExceededException
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.api.responses.tfa.VerifyCodeResponse
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.login.common.runSuspendBlock
import com.ixmero.usecase.TfaInteractor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shared state lives in the two response fields, which every action on this instance reads or
 * overwrites, so a later code request replaces the token an earlier one left.
 */
class TwoFactorAuthPresenter @Inject constructor(
    private val tfaInteractor: TfaInteractor,
    private val resourceUtils: ResourceUtils,
    private val prefNotCleanOnLogout: PrefNotCleanOnLogout,
) : BasePresenter<TwoFactorAuthView>() {

    /**
     * Latest code-request response, null until sendCode or resendCode succeeds and overwritten by
     * each later success.
     */
    private var sendCodeResponse: SendCodeResponse? = null
    /**
     * Latest verify response, set just before it is handed to the success callback.
     */
    private var verifyCodeResponse: VerifyCodeResponse? = null

    // region ============ clipboard ============
    // passes the clipboard text on only if it is a 6 digit code
    fun checkClipboardCode(onTextChecked: ((String) -> Unit)) {
        val text = resourceUtils.clipboardText
        // Both checks are needed: 123456 passes, 12345a fails the digit check, and 1234567 fails
        // the length check, and on failure the callback is not called.
        if (TextUtils.isDigitsOnly(text) && text.length == 6) {
            onTextChecked(text)
        }
    }
    // endregion clipboard

    // region ============ send code ============
    // region ------------ resend code ------------
    fun resendCode(request: SendCodeRequest, mfaToken: String?, onRequestSuccess: ((SendCodeResponse?) -> Unit) = {}): Job {
        // Unlike sendCode, the caller builds the full request and passes the token itself.
        return presenterScope.launch {
            runSuspendBlock {
                val response = tfaInteractor.sendCode(request, mfaToken)
                sendCodeResponse = response
                onRequestSuccess(sendCodeResponse)
            }
        }
    }
    // endregion resend code

    fun sendCode(type: SendCodeRequest.Type, mfaCode: String? = null, onRequestSuccess: ((SendCodeResponse?) -> Unit) = {}): Job {
        return presenterScope.launch {
            runSuspendBlock {
                // Only the type goes into the request, and mfaCode is passed alongside it.
                val request = SendCodeRequest(type)
                val response = tfaInteractor.sendCode(request, mfaCode = mfaCode)
                sendCodeResponse = response
                onRequestSuccess(sendCodeResponse)
            }
        }
    }
    // endregion send code

    // region ============ verify ============
    fun verifyBackupEmail(mfaToken: String?, mfaCode: String, onRequestSuccess: (VerifyCodeResponse) -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                // An explicit token wins. Without one, the stored token from the last code request
                // is used, and if neither exists the !! throws.
                val mt = mfaToken ?: sendCodeResponse?.mfaToken!!
                val response = tfaInteractor.verifyBackupEmail(mt, mfaCode)
                verifyCodeResponse = response
                onRequestSuccess(verifyCodeResponse!!)
            }
        }
    }

    fun verifyCurrent(mfaCode: String, onRequestSuccess: (VerifyCodeResponse) -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                // Needs a stored token from an earlier code request, because unlike verifyEmail
                // this method takes no token parameter.
                val mfaToken = sendCodeResponse?.mfaToken!!
                val response = tfaInteractor.verifyCurrent(mfaToken, mfaCode)
                verifyCodeResponse = response
                onRequestSuccess(verifyCodeResponse!!)
            }
        }
    }

    fun verifyEmail(mfaToken: String?, mfaCode: String, onRequestSuccess: (VerifyCodeResponse) -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                val mt = mfaToken ?: sendCodeResponse?.mfaToken!!
                val response = tfaInteractor.verifyEmail(mt, mfaCode)
                verifyCodeResponse = response
                onRequestSuccess(verifyCodeResponse!!)
            }
        }
    }

    fun verifyPhone(mfaCode: String, onRequestSuccess: (VerifyCodeResponse) -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                val mfaToken = sendCodeResponse?.mfaToken!!
                val response = tfaInteractor.verifyPhone(mfaToken, mfaCode)
                verifyCodeResponse = response
                onRequestSuccess(verifyCodeResponse!!)
            }
        }
    }
    // endregion verify

    override fun handleError(throwable: Throwable) {
        Timber.e("handleError: $throwable")
        // Attempt limits show the remaining seconds, two API codes get their own view states, and
        // anything else goes to the base handling.
        when (throwable) {
            is AttemptNumberExceededException -> viewState.showAttemptsExceeded(throwable.secondsLeft)
            // server error codes
            is ApiException -> when (throwable.code) {
                // Example: an ApiException with code 400161 shows the wrong-code state, 403003
                // shows the forbidden state, and any other code falls through to super.
                400161 -> viewState.showWrongCode()
                403003 -> viewState.showForbidden()
                else -> super.handleError(throwable)
            }
            else -> {
                super.handleError(throwable)
            }
        }
    }

    // region ============ specific steps ============
    fun activateTfa(mfaCode: String, onRequestSuccess: () -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                // Same precondition as verifyCurrent: the token comes only from the stored code
                // request.
                val mfaToken = sendCodeResponse?.mfaToken!!
                tfaInteractor.enableTfa(mfaToken, mfaCode)
                onRequestSuccess()
            }
        }
    }

    fun changeBackupEmail(mfaToken: String, mfaCode: String, onRequestSuccess: () -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                // This is the reverse of the verify methods' order: the stored token wins, and the
                // passed mfaToken is used only when no code request has stored one.
                tfaInteractor.changeBackupEmail(sendCodeResponse?.mfaToken ?: mfaToken, mfaCode)
                onRequestSuccess()
            }
        }
    }

    fun changeEmail(mfaToken: String, mfaCode: String, email: String?, onRequestSuccess: () -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                tfaInteractor.changeEmail(sendCodeResponse?.mfaToken ?: mfaToken, mfaCode, email)
                onRequestSuccess()
            }
        }
    }

    fun changePhone(mfaToken: String, mfaCode: String, phone: String?, onRequestSuccess: () -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                // changePhone follows the same stored-token-first order as changeEmail and
                // changeBackupEmail.
                val mt = sendCodeResponse?.mfaToken ?: mfaToken
                tfaInteractor.changePhone(mt, mfaCode, phone)
                onRequestSuccess()
            }
        }
    }

    fun deactivateTfa(mfaCode: String, onRequestSuccess: () -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                val mfaToken = sendCodeResponse?.mfaToken!!
                tfaInteractor.disableTfa(mfaToken, mfaCode)
                onRequestSuccess()
            }
        }
    }

    fun deleteAccount(request: DeleteAccountRequest, mfaCode: String, onRequestSuccess: () -> Unit): Job {
        return presenterScope.launch {
            runSuspendBlock {
                // onRequestSuccess runs only after the interactor call returns without throwing.
                val mfaToken = sendCodeResponse?.mfaToken!!
                tfaInteractor.deleteAccount(request, mfaToken, mfaCode)
                onRequestSuccess()
            }
        }
    }

    fun loginWithTfa(mfaCode: String): Job {
        return presenterScope.launch {
            runSuspendBlock {
                val mfaToken = sendCodeResponse?.mfaToken!!
                tfaInteractor.loginWithTfa(mfaToken, mfaCode)
                // Runs only after loginWithTfa returns, and it launches its own coroutine, so this
                // block does not wait for the navigation to happen.
                onTwoFactorAuthConfirmed()
            }
        }
    }
    // endregion specific steps

    fun onTwoFactorAuthConfirmed(): Job {
        return presenterScope.launch {
            // The stored login email and deep link are blanked first, then user data is cleared
            // and login is finished, and opening the main screen with the first-launch flag comes
            // last.
            prefNotCleanOnLogout.lastLoginEmail = ""
            prefNotCleanOnLogout.loginDeepLink = ""
            AppCommon.instance.clearUserData(false)
            AppCommon.instance.finishLogin()
            viewState.openMain(MainParams(MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN))
        }
    }
}
