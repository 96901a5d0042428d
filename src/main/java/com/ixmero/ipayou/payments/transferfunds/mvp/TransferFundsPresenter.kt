/*
 * Drives a funds-transfer screen: it shows the formatted transfer amount, keeps the funding-source
 * list and selection in viewData in step with a flow, and runs the withdrawal once an OTP code and
 * token are supplied. The normal path is completeTransfer to a confirm dialog,
 * requestDeferredTransfer to an OTP dialog, then confirmWithdraw to withdrawFunds. When the
 * withdrawal fails with API code 401100, the view is asked to start a refresh-login.
 * refreshFundingSource then restores the deferred state and opens Plaid, and onPlaidLinkSuccess
 * retries once. The deferred transaction and OTP response are shared through
 * DeferredTransactionInteractor, and every withdrawal clears them before its network call.
 */
package com.ixmero.ipayou.payments.transferfunds.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.ApiPlaidService
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.ipayou.R
import com.ixmero.ipayou.payments.sendpayment.mvp.model.SendPaymentModel
import com.ixmero.ipayou.payments.transferfunds.mvp.model.TransferFundsViewData
import com.ixmero.ipayou.utils.toEventMetadata
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.plaid.link.Plaid
import com.plaid.link.result.LinkSuccessMetadata
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class TransferFundsPresenter @Inject constructor(
    private val params: TransferFundsParams,
    private val apiIpayouService: ApiIpayouService,
    private val ipayouInteractor: IpayouInteractor,
    private val validator: Validator,
    private val deferredTransactionInteractor: DeferredTransactionInteractor,
    private val apiPlaidService: ApiPlaidService
) : BasePresenter<TransferFundsView>() {

    /**
     * Screen state handled as a value: each change replaces it with a copy, and most changes then
     * push it to the view with render.
     */
    var viewData: TransferFundsViewData = TransferFundsViewData()

    /**
     * Pending transfer captured before a Plaid refresh-login request; resumed once the
     * Plaid link flow reports success.
     */
    private var pendingPayment: SendPaymentModel? = null

    /**
     * Handle to the funding-source collector, kept so that a re-attach can cancel the old
     * collector before starting a new one and never runs two at once.
     */
    private var fundingSourcesJob: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs only on the first attach and does not render, so the balance reaches the view with
        // the next render from applyFundingSources or selectFundingSource.
        formatAmount()
    }

    override fun attachView(view: TransferFundsView) {
        super.attachView(view)

        // The listener is installed again on every attach, and each Plaid link event is forwarded
        // to the backend in its own coroutine.
        Plaid.setLinkEventListener { event ->
            presenterScope.launch {
                apiPlaidService.sendPlaidEvent(
                    event.eventName.toString(),
                    event.metadata.toEventMetadata()
                )
            }
        }

        fundingSourcesJob?.cancel()
        fundingSourcesJob = presenterScope.launch {
            // collectLatest cancels work for an older list when a newer one arrives;
            // applyFundingSources does not suspend, so each list is applied in order.
            ipayouInteractor.getFundingSources().collectLatest { fundingSources ->
                applyFundingSources(fundingSources)
            }
        }
    }

    fun requestDeferredTransfer() {
        // With no funding source selected, nothing is stored and no OTP dialog appears.
        viewData.selectedFundingSourceUuid?.let { uuid ->
            val amount = params.transferBalance
            deferredTransactionInteractor.setDeferredTransaction(
                DeferredTransactionInteractor.DeferredTransaction.DeferredTransferFundsRequest(
                    fundingSourceUuid = uuid,
                    transferBalance = amount
                )
            )
            viewState.showOneTimePasswordDialog()
        }
    }

    fun resetDeferredTransaction() {
        deferredTransactionInteractor.clearDeferredTransaction()
    }

    fun selectFundingSource(fundingSourceUuid: String) {
        // An unknown uuid is still stored as the selection, paired with an empty name.
        val sourceName = viewData.fundingSources
            .find { it.uuid == fundingSourceUuid }
            ?.name
            .orEmpty()
        viewData = viewData.copy(
            selectedFundingSourceUuid = fundingSourceUuid,
            selectedFundingSourceName = sourceName
        )
        viewState.render(viewData)
    }

    private fun formatAmount() {
        // The balance is TextTools.formatMoney of transferBalance with a leading dollar sign.
        viewData = viewData.copy(
            balance = "\$${TextTools.formatMoney(params.transferBalance)}"
        )
    }

    private fun applyFundingSources(fundingSources: List<IpayouFundingSource>) {
        // This is false when nothing is selected or when the selected uuid is absent from the new
        // list.
        val hasCurrentSelection = viewData.selectedFundingSourceUuid
            ?.let { uuid -> fundingSources.any { it.uuid == uuid } } == true
        // Example: with selection "a" and a new list [b (primary), c], "a" is missing, so b
        // becomes the default. If no source is primary, the old uuid and name are kept even when
        // they are not in the list.
        val defaultSource = if (!hasCurrentSelection) fundingSources.firstOrNull { it.primary == true } else null
        val selectedFundingSourceName =
            if (defaultSource == null) {
                viewData.selectedFundingSourceName
            } else {
                // A default source with a null name or uuid leaves that field at its previous
                // value.
                defaultSource.name ?: viewData.selectedFundingSourceName
            }

        val selectedFundingSourceUuid =
            if (defaultSource == null) {
                viewData.selectedFundingSourceUuid
            } else {
                defaultSource.uuid ?: viewData.selectedFundingSourceUuid
            }

        viewData = viewData.copy(
            fundingSources = fundingSources,
            selectedFundingSourceName = selectedFundingSourceName,
            selectedFundingSourceUuid = selectedFundingSourceUuid
        )
        viewState.render(viewData)
    }

    fun completeTransfer() {
        presenterScope.launch {
            // The confirm dialog is shown only after validateFundingSource returns.
            validator.validateFundingSource(viewData.selectedFundingSourceUuid)
            viewState.showConfirmTransferFundsDialog()
        }
    }

    fun confirmWithdraw(code: String, token: String) {
        // A funding source must be selected; with none, the !! throws a NullPointerException.
        val fundingSource = viewData.selectedFundingSourceUuid!!
        withdrawFunds(code, token, fundingSource)
    }

    /**
     * Called when the Plaid link flow succeeded; resumes any pending payment that
     * was interrupted by the refresh-login request.
     */
    fun onPlaidLinkSuccess(publicToken: String, metadata: LinkSuccessMetadata, requestCode: String) {
        // Only the refresh request code resumes a payment; any other code is ignored.
        when (requestCode) {
            "REFRESH_FUNDING_SOURCE" -> resumePendingPayment()
        }
    }

    /**
     * Restores the deferred transaction and OTP details, stores the pending payment so it
     * can be resumed later, and requests a Plaid link to refresh the funding source login.
     */
    fun refreshFundingSource(
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        otpResponse: IpayouOtpResponse?,
        fundingSourceUuid: String,
        code: String,
        token: String
    ) {
        launchSafely {
            // The deferred state is put back because withdrawFunds cleared it before the failed
            // call.
            transaction?.let { deferredTransactionInteractor.setDeferredTransaction(it) }
            otpResponse?.let { deferredTransactionInteractor.setOtpResponse(it) }

            // The payment is stored before the link request, so it is already set whether or not a
            // link comes back.
            pendingPayment = SendPaymentModel(fundingSourceUuid, code, token)
            val link = apiIpayouService.refreshFundingSource(fundingSourceUuid)
            // A null or blank link shows message D0 instead of opening Plaid.
            if (link.isNullOrBlank()) {
                viewState.showMessage(R.string.D0)
            } else {
                viewState.showPlaidScreen(link, "REFRESH_FUNDING_SOURCE")
            }
        }
    }

    /**
     * Retries the pending payment after a Plaid refresh-login request. Without a pending
     * payment, shows a generic error message unless a deferred transaction is waiting.
     * The pending payment is cleared afterwards.
     */
    private fun resumePendingPayment() {
        pendingPayment?.let { payment ->
            withdrawFunds(payment.code, payment.token, payment.fundingSourceUuid, true)
        } ?: run {
            if (!deferredTransactionInteractor.hasDeferredTransaction())
                viewState.showMessage(R.string.D0)
        }
        // Cleared on both branches, so a later Plaid success cannot replay the same payment.
        pendingPayment = null
    }

    /**
     * Executes the transfer with the given credentials.
     *
     * If the API responds with code 401100 and [skipRefreshLogin] is not set, the
     * deferred transaction and OTP are handed to the view, which starts the Plaid
     * refresh-login flow. A retry after that flow passes `skipRefreshLogin = true`
     * to avoid looping.
     */
    fun withdrawFunds(code: String, token: String, fundingSourceUuid: String, skipRefreshLogin: Boolean = false) {
        presenterScope.launch {
            // The state is read before clearing so it can be handed to the view if the call fails
            // with 401100.
            val transaction = deferredTransactionInteractor.run { if (hasDeferredTransaction()) getDeferredTransaction() else null }
            val otpResponse = deferredTransactionInteractor.getOtpResponse()
            // Cleared before the request, whatever the outcome of the request.
            deferredTransactionInteractor.clearDeferredTransaction()
            try {
                apiIpayouService.ipayouWithdraw(fundingSourceUuid, token, code).await()
                viewState.showFundsTransferredScreen()
            } catch (t: Throwable) {
                // Trace: the first attempt fails with 401100 and skipRefreshLogin is false, so
                // refresh-login is shown. The retry after Plaid uses true, so the same error goes
                // to handleError.
                if (t is ApiException && t.code == 401100 && !skipRefreshLogin) {
                    // Loading is hidden here, before the view takes over with the refresh-login
                    // prompt.
                    viewState.showLoading(false)
                    viewState.showRefreshLoginNeeded(transaction, otpResponse, fundingSourceUuid, code, token)
                } else {
                    handleError(t)
                }
            }
        }
    }
}
