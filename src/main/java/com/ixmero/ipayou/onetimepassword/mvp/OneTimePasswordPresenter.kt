/*
 * Runs a one-time-password screen. start blocks the deferred-transaction action, reuses the OTP
 * response held by the interactor or requests and caches a new one, then renders the masked email
 * and the lifetime in minutes. Each input change is echoed to the view, and a six-character value
 * submits the code with the response's MFA token. Submitting and cancelling both hand the
 * deferred-transaction action back to navigation before exiting, and cancelling also drops the
 * stored transaction.
 */
package com.ixmero.ipayou.onetimepassword.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.utils.awaitResponse
import com.ixmero.ipayou.onetimepassword.mvp.model.OneTimePasswordViewData
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.mainapi.GlobalActionType
import com.ixmero.mainapi.NavigationHandler
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class OneTimePasswordPresenter @Inject constructor(private val apiIpayouService: ApiIpayouService,
                               private val deferredTransactionInteractor: DeferredTransactionInteractor,
                               private val navigationHandler: NavigationHandler): BasePresenter<OneTimePasswordView>() {
    /**
     * Assigned only inside start's coroutine, and submitCode reads it, so a code can be submitted
     * only after loading has finished.
     */
    private lateinit var response: IpayouOtpResponse
    var currentOtp = ""
        private set

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        viewState.showLoading(false)
        viewState.exit()
    }

    /**
     * Unlike submitCode, this also clears the deferred transaction stored in the interactor.
     */
    fun onCancel() {
        openDeferredTransaction()
        deferredTransactionInteractor.clearDeferredTransaction()
        viewState.exit()
    }

    fun submitCode(code: String) {
        openDeferredTransaction()
        viewState.completeCodeInput(code, response.mfaToken ?: "")
        viewState.exit()
    }

    /**
     * Adds and finishes the same action type that start passed to addBlockedActions.
     */
    private fun openDeferredTransaction() {
        val actionIpayou = GlobalActionType.SHOW_DEFERRED_TRANSACTION
        navigationHandler.addActions(listOf(actionIpayou))
        navigationHandler.actionFinished(actionIpayou)
    }

    // Requests a new one-time password and stores it in the interactor
    private suspend fun getResponseAndSave(): IpayouOtpResponse {
        val response = awaitResponse(apiIpayouService.requestOtp())
        deferredTransactionInteractor.setOtpResponse(response)
        return response
    }

    fun onOtpChanged(value: String) {
        currentOtp = value
        viewState.showCurrentOtp(currentOtp)
        // A code of full length is submitted right away
        if (value.length >= 6) {
            submitCode(value)
        }
    }

    fun start() {
        presenterScope.launch {
            navigationHandler.addBlockedActions(listOf(GlobalActionType.SHOW_DEFERRED_TRANSACTION))

            viewState.showLoading(true)
            // The network is called only when the interactor holds no response.
            response = deferredTransactionInteractor.getOtpResponse() ?: getResponseAndSave()
            viewState.render(OneTimePasswordViewData(response.maskedEmail ?: "",
                response.ttl?.toMinutes() ?: ""))
            viewState.showLoading(false)
        }
    }

    /**
     * Integer division drops the leftover seconds: a ttl of 90 renders "1" and 59 renders "0".
     */
    private fun Int.toMinutes() = (this / 60).toString()

    companion object
}
