/*
 * Drives the send-money confirmation screen: on the first attach it loads the settings once to
 * fill in the recipient and the fee, and on every attach it renders the funding sources from a
 * flow. A send starts when sendMoneyRequested checks the terms and opens a confirm dialog.
 * deferSendMoney stores a deferred request and opens the one-time-password screen, and
 * sendMoneyWithToken then sends with the code and token. If the API answers 401100, the view
 * receives the arguments that refreshFundingSource takes. refreshFundingSource stashes the pending
 * send and opens Plaid, and a matching Plaid success resends it once with termsAccepted set to
 * true.
 */
package com.ixmero.ipayou.payments.sendmoneyaccept.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.ApiPlaidService
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.requests.ipayou.IpayouSendMoneyRequest
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.entity.ipayou.IpayouSettings
import com.ixmero.data.entity.ipayou.UnitsType
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.ipayou.R
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model.SendMoneyAcceptViewData
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model.SendMoneyViewData
import com.ixmero.ipayou.utils.toEventMetadata
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.plaid.link.Plaid
import com.plaid.link.result.LinkSuccessMetadata
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
@FragmentScope
class SendMoneyAcceptPresenter @Inject constructor(
    private val params: SendMoneyParams,
    private val apiIpayouService: ApiIpayouService,
    private val ipayouInteractor: IpayouInteractor,
    private val validator: Validator,
    private val deferredTransactionInteractor: DeferredTransactionInteractor,
    private val resourceUtils: ResourceUtils,
    private val apiPlaidService: ApiPlaidService,
) : BasePresenter<SendMoneyAcceptView>() {
    /**
     * Filled by getData. While it is null, selectFundingSource counts the fee as 0 and
     * prepareTermLimitExceededError fetches the settings itself.
     */
    private var settings: IpayouSettings? = null
    /**
     * Send data stashed by refreshFundingSource while Plaid runs. flushPendingViewData consumes it
     * and then resets it to null.
     */
    private var pendingViewData: SendMoneyViewData? = null
    /**
     * Replaced through copy and re-rendered on every change. Its selected funding source uuid is
     * what buildViewData sends.
     */
    var viewData = SendMoneyAcceptViewData()

    /**
     * A null funding source uuid is sent as an empty string instead of failing here.
     */
    private fun SendMoneyViewData.toSendMoneyRequest(): IpayouSendMoneyRequest {
        return IpayouSendMoneyRequest(
            fundingSourceUuid = this.fundingSourceUuid.orEmpty(),
            // through its decimal text: the Float's own widening would send 42.3 as 42.2999…
            value = this.amount.toString().toDouble(),
            memo = this.memo
        )
    }

    /**
     * Merges the navigation params (recipient, amount, memo) with the currently selected funding
     * source. The empty defaults are what deferSendMoney uses before any OTP code or token exists.
     */
    private fun buildViewData(code :String = "", token:String = "") : SendMoneyViewData
    {
        val viewData = SendMoneyViewData(
            relativeToPayUuid = params.recipient?.uuid,
            fundingSourceUuid = this.viewData.selectedFundingSourceUuid,
            amount = params.amount,
            memo = params.memo,
            token = token,
            code = code,
            recipientName = params.recipient?.name
        )
        return viewData
    }

    private fun getData() {
        scope.launch {
            settings = ipayouInteractor.getIpayouSettings()
            // If the settings or their fee are missing, the fee shows as 0.0.
            val fee = settings?.fee?.value?.toDouble() ?: 0.0

            viewData = viewData.copy(
                avatar = params.recipient?.avatar,
                relativeName = params.recipient?.name ?: "",
                sendMoneyTo = resourceUtils.getFormattedString(
                    R.string.A0, params.recipient?.name ?: ""
                ),
                fee = fee
            )
            viewState.render(viewData)
        }
    }

    /**
     * Keeps the current selection while its uuid is still in the list; otherwise it takes the
     * first primary source. For example, with "b" selected and the list [a (primary), c], the
     * selection becomes a. If no source is primary, selectedSource stays null, so the old uuid and
     * name are kept even though they are absent from the list.
     */
    private fun updateFundingSources(fundingSources: List<IpayouFundingSource>) {
        val selectedUuid = viewData.selectedFundingSourceUuid
        var selectedSource: IpayouFundingSource? = null
        if (selectedUuid == null
            || !fundingSources.map { it.uuid }.contains(selectedUuid)
        ) {
            selectedSource = fundingSources.firstOrNull { it.primary == true }
        }
        val newUuid = selectedSource?.uuid ?: viewData.selectedFundingSourceUuid
        val newName = selectedSource?.name ?: viewData.selectedFundingSourceName
        viewData = viewData.copy(
            selectedFundingSourceName = newName,
            selectedFundingSourceUuid = newUuid,
            fundingSources = fundingSources
        )
        viewState.render(viewData)
    }

    fun sendMoneyWithToken(code: String, token: String) {

        this.sendMoney(buildViewData(code, token))
    }

    /**
     * Disables the send button only while the settings still have to be fetched, and re-enables it
     * once they are available.
     */
    fun prepareTermLimitExceededError() {
        scope.launch {
            if (settings == null) {
                viewState.enableSendButton(false)
            }
            val settings = this@SendMoneyAcceptPresenter.settings ?: ipayouInteractor.getIpayouSettings()
            viewState.enableSendButton(true)

            val titleExceeded = resourceUtils.getString(R.string.n0)
            val transactionLimitPerTerm = settings?.limits?.amount?.perTerm
            // When any part of the per-term limit is missing, only the title is shown.
            if (transactionLimitPerTerm?.unitsType == null
                || transactionLimitPerTerm.unitsValue == null
                || transactionLimitPerTerm.value == null
            ) {
                viewState.showErrorAndNavigateBack(titleExceeded)
            } else {
                val period = when (transactionLimitPerTerm.unitsType) {
                    UnitsType.DAYS -> resourceUtils.getFormattedString(
                        R.string.j0,
                        transactionLimitPerTerm.unitsValue ?: 0
                    )

                    UnitsType.WEEKS -> resourceUtils.getFormattedString(
                        R.string.m0,
                        transactionLimitPerTerm.unitsValue ?: 0
                    )

                    UnitsType.MONTHS -> resourceUtils.getFormattedString(
                        R.string.k0,
                        transactionLimitPerTerm.unitsValue ?: 0
                    )

                    null -> ""
                }
                // For example, value 500f with DAYS and unitsValue 7 formats j0 with 7, then
                // formats l0 with formatMoney(500f) and that period. The result is appended to the
                // title after a space.
                val limitMessage =
                    resourceUtils.getFormattedString(
                        R.string.l0,
                        TextTools.formatMoney(transactionLimitPerTerm.value ?: 0f),
                        period
                    )
                viewState.showErrorAndNavigateBack("$titleExceeded $limitMessage")
            }

        }
    }

    /**
     * Stores the send data, the transaction and the OTP response before the network call. This
     * lets a later Plaid success resume the send, and lets the deferred state survive the
     * sendMoney call that cleared it.
     */
    fun refreshFundingSource(
        sendMoneyViewData: SendMoneyViewData,
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        response: IpayouOtpResponse?,
        fundingSourceUuid: String
    ) {
        launchSafely {
            pendingViewData = sendMoneyViewData
            transaction?.let { deferredTransactionInteractor.setDeferredTransaction(it) }
            response?.let { deferredTransactionInteractor.setOtpResponse(it) }
            val iframeUrl = apiIpayouService.refreshFundingSource(fundingSourceUuid)
            // When there is no usable iframe URL, a message is shown and Plaid is not opened, but
            // the pending data stays set.
            if (iframeUrl.isNullOrBlank()) {
                viewState.showMessage(R.string.D0)
            } else {
                viewState.showPlaidScreen(iframeUrl, "REFRESH_FUNDING_SOURCE")
            }
        }

    }


    /**
     * Returns silently without a recipient uuid. The stored request has no code or token; the OTP
     * screen follows to obtain them.
     */
    fun deferSendMoney() {
        val viewData = buildViewData()
        val relativeUuid = viewData.relativeToPayUuid ?: return
        deferredTransactionInteractor.setDeferredTransaction(
            DeferredTransactionInteractor.DeferredTransaction.DeferredSendMoneyRequest(
                relativeUuid,
                viewData.recipientName ?: "",
                viewData.toSendMoneyRequest()
            )
        )
        viewState.showOneTimePasswordScreen()
    }

    /**
     * Reads the deferred transaction and the OTP response, then clears both, before the recipient
     * check. So even an early return leaves nothing deferred. They are passed on only to
     * showRefreshLoginNeeded, so that refreshFundingSource can restore them.
     */
    fun sendMoney(sendMoneyViewData: SendMoneyViewData, termsAccepted: Boolean = false) {

        val transaction = deferredTransactionInteractor.run { if (hasDeferredTransaction()) getDeferredTransaction() else null }
        val response = deferredTransactionInteractor.getOtpResponse()
        deferredTransactionInteractor.clearDeferredTransaction()

        val relativeUuid = sendMoneyViewData.relativeToPayUuid ?: return
        scope.launch {
            // Stays disabled until the request finishes; it is re-enabled only on failure, since
            // success leaves for the success screen.
            viewState.enableSendButton(false)

            try {
                apiIpayouService.ipayouSendMoney(
                    relativeUuid = relativeUuid,
                    token = sendMoneyViewData.token,
                    code = sendMoneyViewData.code,
                    request = sendMoneyViewData.toSendMoneyRequest()
                ).await()

                viewState.showSuccessScreen()
            } catch (ex: Throwable) {
                viewState.enableSendButton(true)
                // 401100 is the one API code that leads to a funding-source refresh instead of the
                // generic error handling.
                if (ex is ApiException && ex.code == 401100) {
                    val fundingSourceUuid = sendMoneyViewData.fundingSourceUuid
                    // A send without a funding source cannot be refreshed. termsAccepted is true
                    // on the resend from flushPendingViewData, so a second 401100 goes to
                    // handleError instead of prompting another refresh in a loop.
                    if (fundingSourceUuid == null || termsAccepted) {
                        handleError(ex)
                        return@launch
                    }
                    viewState.showLoading(false)
                    viewState.showRefreshLoginNeeded(
                        sendMoneyViewData,
                        transaction,
                        response,
                        fundingSourceUuid
                    )

                } else {
                    handleError(ex)
                }
                return@launch
            }
        }
    }

    /**
     * Without accepted terms, only an error is shown. Otherwise the confirm dialog opens after the
     * validator call on the selected uuid returns.
     */
    fun sendMoneyRequested(termsAccepted: Boolean) {
        scope.launch {
            if (!termsAccepted) {
                viewState.showError(R.string.w)
            } else {
                validator.validateFundingSource(viewData.selectedFundingSourceUuid)
                viewState.showConfirmSendMoneyDialog()
            }
        }
    }

    /**
     * The display name depends on the type: a bank uses its own name, and a wallet uses a label, a
     * dollar sign and its available amount. Any other type, or an unknown uuid, gets an empty
     * name, but the uuid is still selected.
     */
    fun selectFundingSource(fundingSourceUuid: String) {
        val source =
            viewData.fundingSources.find { it.uuid == fundingSourceUuid }
        var name = ""
        if (source?.type == IpayouFundingSource.bankType) {
            name = source.name ?: ""
        } else if (source?.type == IpayouFundingSource.walletType) {
            name =
                "${resourceUtils.getString(R.string.a)} ${'$'}${TextTools.formatAmount(source.availableAmount ?: 0.0)}"
        }
        viewData = viewData.copy(
            selectedFundingSourceName = name,
            selectedFundingSourceUuid = fundingSourceUuid,
        )

        val fee = settings?.fee?.value?.toDouble() ?: 0.0
        // For example, amount 100 with fee 2.5 gives 102.5. A wallet holding 100 triggers
        // showBalanceNotEnough, yet the selection is still kept and rendered.
        val sendMoneyTotal = params.amount + fee

        if (source?.type == IpayouFundingSource.walletType) {
            if ((source.availableAmount ?: 0.0) < sendMoneyTotal) {
                viewState.showBalanceNotEnough()
            }
        }
        viewState.render(viewData)
    }

    /**
     * Runs once per presenter, so the settings and recipient fields load only on the first attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getData()
    }

    override fun attachView(view: SendMoneyAcceptView?) {
        super.attachView(view)
        // Forwards each Plaid link event name and its converted metadata to the API.
        Plaid.setLinkEventListener { event ->
            scope.launch {
                val eventName = event.eventName.toString()
                val metadataMap = event.metadata.toEventMetadata()
                apiPlaidService.sendPlaidEvent(eventName, metadataMap)
            }
        }

        // Observe funding source updates.
        scope.launch {
            // Runs on every attach. Each emitted list reapplies the selection rules in
            // updateFundingSources.
            ipayouInteractor.getFundingSources().collectLatest { sources ->
                updateFundingSources(sources)
            }
        }
    }

    fun clearDeferredTransactions() {
        deferredTransactionInteractor.clearDeferredTransaction()
    }

    /**
     * Only the refresh request code resumes anything; other request codes are ignored.
     */
    fun onPlaidLinkSuccess(
        publicToken: String,
        metadata: LinkSuccessMetadata,
        requestCode: String
    ) {
        if (requestCode == "REFRESH_FUNDING_SOURCE") {
            // Resume the send that was waiting for the funding source refresh.
            flushPendingViewData()
        }
    }

    /**
     * Resends the pending data if there is any. With nothing pending and no deferred transaction,
     * the D0 message is shown instead. The pending data is reset in every case, so a second
     * success cannot resend it.
     */
    private fun flushPendingViewData() {
        val viewData = pendingViewData
        if (viewData != null) {
            sendMoney(viewData, termsAccepted = true)
        } else if (!deferredTransactionInteractor.hasDeferredTransaction()) {
            viewState.showMessage(R.string.D0)
        }
        pendingViewData = null
    }
}
