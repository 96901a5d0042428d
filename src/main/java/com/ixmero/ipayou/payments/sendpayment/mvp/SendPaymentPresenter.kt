/*
 * Builds and pays the pay requests screen's payment. onFirstViewAttach loads the requests into
 * requestUuids and viewData, renders once, and then keeps following the funding source list.
 * sendPaymentRequested checks everything and asks the view to confirm. deferPayment stores a
 * DeferredPaymentRequest in DeferredTransactionInteractor, and payWithToken takes it back out to
 * send. viewData and requestUuids are the state shared between these steps, so deferPayment relies
 * on onFirstViewAttach having filled requestUuids.
 */
package com.ixmero.ipayou.payments.sendpayment.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.ixmero.common.utils.isMoneyRequest
import com.ixmero.common.utils.moneyAmount
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.ApiPlaidService
import com.ixmero.data.api.requests.ipayou.IpayouPayRequest
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.ipayou.R
import com.ixmero.ipayou.payments.sendpayment.mvp.model.SendPaymentTo
import com.ixmero.ipayou.payments.sendpayment.mvp.model.SendPaymentViewData
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessTypes
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor.DeferredTransaction.DeferredPaymentRequest
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.ixmero.ipayouapi.usecase.IpayouState
import dagger.Lazy
import kotlinx.coroutines.flow.collectLatest
import moxy.InjectViewState
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Pays the approved money requests of [SendPaymentParams] (all from one sender) from a funding source: after the
 * terms, the recipient's wallet state and the per-transaction limit, the payment is held until the one-time
 * password's code comes back, then sent with it. The committed factory also hands a second service, a lazy
 * [TextTools] and the Plaid service; nothing here reads them.
 */
@InjectViewState
@FragmentScope
class SendPaymentPresenter @Inject constructor(
    private val params: SendPaymentParams,
    private val ipayouService: ApiIpayouService,
    private val requestProvider: RequestProvider,
    private val relativeProvider: RelativeProvider,
    apiIpayouService: ApiIpayouService,
    private val accountProvider: AccountProvider,
    private val ipayouInteractor: IpayouInteractor,
    private val resourceUtils: ResourceUtils,
    private val validator: Validator,
    private val deferredTransactionInteractor: DeferredTransactionInteractor,
    textToolsLazy: Lazy<TextTools>,
    private val textTools: TextTools,
    plaidService: ApiPlaidService,
    private val apptentiveAdapter: ApptentiveAdapter,
) : BasePresenter<SendPaymentView>() {

    /**
     * The fragment reads this for its confirm dialog; only this presenter writes it.
     */
    var viewData = SendPaymentViewData()
        private set
    /**
     * This holds the uuids of the requests actually shown, newest first, after non-money requests
     * are dropped. These are the uuids the payment carries, not params.approvedRequestUuids as
     * given.
     */
    private var requestUuids = emptyList<String>()
    /**
     * The pattern gives a short month name, the day without a leading zero, and a four-digit year,
     * in the device's zone.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("MMM d, yyyy").withZone(ZoneId.systemDefault())

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchSafely {
            // Only money requests remain, newest first, so first is the most recent request.
            val requests = requestProvider.getByUuids(params.approvedRequestUuids).filter { it.isMoneyRequest() }
                .sortedByDescending { it.createdAt }
            requestUuids = requests.map { it.uuid }
            val first = requests.firstOrNull()
            // the one paid is the requests' sender: the relative of the circle, else the account
            val relative = first?.let { relativeProvider.getWhoRelativeByRequest(it) }
            val account = first?.accountUuid?.let { accountProvider.findAccountByUuid(it) }
            // With no settings or no fee value, the fee counts as 0.0.
            val fee = ipayouInteractor.getIpayouSettings()?.fee?.value?.toDouble() ?: 0.0
            // With firstName "Ann" and no lastName, listOfNotNull keeps "Ann" alone; with neither
            // name the result is "".
            viewData = viewData.copy(
                avatarPublicId = relative?.avatar ?: account?.avatar.orEmpty(),
                name = relative?.name ?: listOfNotNull(account?.firstName, account?.lastName).joinToString(" "),
                recipientAccountUuid = first?.accountUuid,
                sendPaymentsTo = requests.map { request ->
                    SendPaymentTo(request.title.orEmpty(), (request.at ?: request.createdAt)?.let(dateFormat::format).orEmpty(),
                        request.moneyAmount.toFloat())
                },
                fee = textTools.formatMoney(fee)
            )
            // The totals are set in a second copy that reads myAmountTotal from the data just
            // built. With a total of 40 and a fee of 1.5, fullAmount is formatMoney(41.5).
            viewData = viewData.copy(myFullAmount = textTools.formatMoney(viewData.myAmountTotal),
                fullAmount = textTools.formatMoney(viewData.myAmountTotal + fee))
            // Rendering before the sources arrive shows the amounts at once; the source name
            // follows later.
            viewState.render(viewData)
            // collectLatest keeps this coroutine running for as long as the flow emits, so it has
            // to be the last step. Each new list re-picks the selected source.
            ipayouInteractor.getFundingSources().collectLatest { updateFundingSources(it) }
        }
    }

    /** The chosen source stays while it is still held; else the primary one. */
    private fun updateFundingSources(sources: List<IpayouFundingSource>) {
        // If the held uuid is gone from the list, the primary source is used. If there is no
        // primary either, the selection becomes null and the name empty.
        val selected = sources.find { it.uuid == viewData.selectedFundingSourceUuid } ?: sources.firstOrNull { it.primary == true }
        viewData = viewData.copy(fundingSources = sources, selectedFundingSourceUuid = selected?.uuid,
            selectedFundingSourceName = selected?.let(::sourceName).orEmpty())
        viewState.render(viewData)
    }

    /**
     * A wallet shows its label with the available amount, using 0.0 when that is null; any other
     * source shows its name.
     */
    private fun sourceName(source: IpayouFundingSource) =
        if (source.type == IpayouFundingSource.walletType)
            "${resourceUtils.getString(R.string.a)} \$${TextTools.formatAmount(source.availableAmount ?: 0.0)}"
        else source.name.orEmpty()

    fun selectFundingSource(fundingSourceUuid: String) {
        // An uuid not in the list is still selected, but its name renders empty.
        val source = viewData.fundingSources.filterIsInstance<IpayouFundingSource>().find { it.uuid == fundingSourceUuid }
        viewData = viewData.copy(selectedFundingSourceUuid = fundingSourceUuid, selectedFundingSourceName = source?.let(::sourceName).orEmpty())
        viewState.render(viewData)
    }

    /** Terms first, then the recipient's wallet state, the per-transaction limit and a funding source. */
    fun sendPaymentRequested(termsAccepted: Boolean) {
        launchSafely {
            // The terms come first, so no state or settings lookup runs while they are unaccepted.
            if (!termsAccepted) {
                viewState.showError(R.string.w)
                return@launchSafely
            }
            // recipientAccountUuid is null when there were no money requests. Any state not listed
            // here lets the checks go on.
            when (ipayouInteractor.getIpayouProfileState(viewData.recipientAccountUuid)) {
                IpayouState.OTHER_PARTY_IS_DISCONNECTED -> return@launchSafely viewState.showError(R.string.G)
                IpayouState.OTHER_PARTY_IS_CANNOT_RECEIVE_MONEY -> return@launchSafely viewState.showError(R.string.Z)
                IpayouState.MY_NOT_VERIFIED, IpayouState.ACCOUNT_CONTINUE_VERIFICATION -> return@launchSafely viewState
                    .showVerifyDialog(R.string.ipayou_you_must_have_a_verified_ipayou_account_to_send_payment, ipayouInteractor.getVerificationScreen())
                else -> Unit
            }
            val limit = ipayouInteractor.getIpayouSettings()?.limits?.amount?.perTransaction
            // The check is strictly greater than: with a limit of 500, a total of 500.01 is
            // refused and exactly 500 passes. With no limit set, nothing is refused.
            if (limit != null && viewData.myAmountTotal > limit) {
                viewState.showError(resourceUtils.getString(R.string.W, TextTools.formatAmount(limit)))
                return@launchSafely
            }
            validator.validateFundingSource(viewData.selectedFundingSourceUuid)
            // The confirm dialog is reached only after the funding source validation has returned.
            viewState.showConfirmPaymentDialog()
        }
    }

    /** Holds the payment for the one-time password and asks for it. */
    fun deferPayment() {
        // With no selected source nothing is held and the code screen does not open.
        val fundingSourceUuid = viewData.selectedFundingSourceUuid ?: return
        // The request carries the filtered requestUuids, the source, and the total as a Double.
        val request = IpayouPayRequest(requestUuids, fundingSourceUuid, viewData.myAmountTotal.toDouble())
        // The total and the name are held beside the request so the success screen can show them
        // after the send.
        deferredTransactionInteractor.setDeferredTransaction(DeferredPaymentRequest(viewData.myAmountTotal, viewData.name, request))
        viewState.showOneTimePasswordScreen()
    }

    /**
     * Sends the held payment with the typed code. It is taken (and cleared) at once, while the code screen is still
     * on top, so the app finds no deferred transaction to show when it comes back.
     */
    fun payWithToken(code: String, token: String) {
        // This goes on only if the held transaction is a payment. With none held, or one of
        // another kind, it returns and leaves that held transaction in place.
        val held = deferredTransactionInteractor.run { if (hasDeferredTransaction()) getDeferredTransaction() else null }
            as? DeferredPaymentRequest ?: return
        // Since the held payment is cleared here, a second code result finds nothing and returns
        // at the check above.
        deferredTransactionInteractor.clearDeferredTransaction()
        launchSafely {
            // The token and code from the code screen go with the held request, and the coroutine
            // waits for the call to finish.
            ipayouService.ipayouPayRequests(token, code, held.request).await()
            // The event and the success screen come only after the await above returns.
            apptentiveAdapter.sendEvent("Ipayou payment submitted")
            viewState.showSuccessScreen(IpayouSuccessParam(IpayouSuccessTypes.REQUEST_PAYMENT, held.myAmount, held.recipientName))
        }
    }

    /**
     * This drops whatever transaction is held, of any kind.
     */
    fun clearDeferredTransaction() = deferredTransactionInteractor.clearDeferredTransaction()
}
