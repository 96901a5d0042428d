/*
 * Drives the request details screen from a stored request. onFirstViewAttach collects the request
 * by the uuid in params, keeps the latest copy in request and renders map() of it on every
 * emission. The action methods that touch the request read that cached copy and do nothing while
 * it is still null. The state changes call the backend under a progress indicator, and the screen
 * shows the result when the provider emits the changed copy. map() turns a request, with its
 * calendar, relatives and expenses, into view data and decides which buttons and menu items the
 * sender or the other member gets.
 */
package com.ixmero.requests.requestdetails.base.mvp

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.ui.share.ShareFragment
import com.ixmero.common.ui.share.params.ShareParams
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.common.usecase.seen.SeenInteractor
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.common.utils.isMoneyRequest
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.feed.FeedProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.model.seen.LocallySeen
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.ixmero.notificationapi.usecase.NotificationInteractor
import com.ixmero.requests.requestdetails.base.mvp.model.RequestDetailsViewData
import com.ixmero.requests.requestdetails.decline.DeclineRequestFragment
import com.ixmero.requests.requestdetails.decline.DeclineRequestResult
import com.ixmero.requests.wizard.mvp.expenseRows
import com.ixmero.requestsapi.RequestUtils
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import dagger.Lazy
import kotlinx.coroutines.flow.filterNotNull
import moxy.InjectViewState
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * One request as stored, again on each change. The other side answers a pending request (accept, or
 * decline with the reason the decline popup hands back), the sender cancels it; an approved money
 * request is marked paid or paid through select-and-pay by the one it was sent to. Another member's
 * request is marked seen once shown.
 */
@InjectViewState
class RequestDetailsPresenter @Inject constructor(
    private val params: RequestDetailsParams,
    private val apiRequestService: ApiRequestService,
    private val requestProvider: RequestProvider,
    private val accountProvider: AccountProvider,
    private val relativeProvider: RelativeProvider,
    private val expenseProvider: ExpenseProvider,
    private val expenseCategoryProvider: ExpenseCategoryProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val shareInteractor: ShareInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val ipayouInteractor: IpayouInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val expenseUtils: ExpenseUtils,
    private val settingsUtils: SettingsUtils,
    private val requestUtils: RequestUtils,
    private val resourceUtils: ResourceUtils,
    private val prefCalendar: PrefCalendar,
    private val requestNavigate: RequestNavigate,
    private val validator: Validator,
    private val sharedFragmentsResult: SharedFragmentsResult,
    private val seenInteractor: SeenInteractor,
    private val feedProvider: FeedProvider,
    private val pickerModelFactory: PickerModelFactory,
    private val subscriptionInteractor: Lazy<SubscriptionInteractor>
) : BasePresenter<RequestDetailsView>() {

    /**
     * Latest copy from the provider. It stays null until the first emission, which is how the
     * collector knows it is on its first pass and should mark the request seen.
     */
    private var request: Request? = null

    /**
     * Moxy calls this once per presenter, not once per view attach, so a recreated view does not
     * start a second collector.
     */
    override fun onFirstViewAttach() {
        launchSafely {
            // Emissions with no stored request are dropped, so the last rendered copy stays on
            // screen.
            requestProvider.observeByUuid(params.requestUuid).filterNotNull().collect { request ->
                if (this@RequestDetailsPresenter.request == null && request.accountUuid != PrefUserInfo.accountUuid)
                    seenInteractor.markSeen(LocallySeen.SeenRequest(request.uuid, Instant.now()))
                // The copy is cached before rendering, so actions triggered from the rendered view
                // act on this copy.
                this@RequestDetailsPresenter.request = request
                viewState.render(map(request))
            }
        }
    }

    /** A swap-days request naming the other parent's children is accepted for the user's own (merge swap days). */
    fun accept() {
        val request = request ?: return
        launchSafely {
            // Children are looked up locally. A TRADE request with even one child owned by another
            // account goes to the merge screen instead of being approved directly. Empty
            // childrenUuids finds no relatives, so that request is approved.
            val othersChildren = request.type == RequestType.TRADE &&
                relativeProvider.getByUuids(request.childrenUuids.orEmpty()).any { it.accountUuid != PrefUserInfo.accountUuid }
            if (othersChildren) viewState.openScreen(requestNavigate.mergeSwapDaysScreen(request.uuid))
            else changeState(RequestState.APPROVED)
        }
    }

    /**
     * This only opens the decline popup; the rejection itself is sent from onResume once the
     * popup's result is consumed.
     */
    fun decline() = viewState.openScreen(fragmentScreen { DeclineRequestFragment.newInstance() })

    /**
     * Cancel and mark-as-paid both go through changeState, so they do nothing before the first
     * request has loaded.
     */
    fun cancel() = changeState(RequestState.CANCELLED)

    fun markAsPaid() = changeState(RequestState.PAID)

    /** The calendar picked in the menu's "move to another calendar"; the backend's copy is stored. */
    fun moveToCalendar(calendarUuid: String) {
        val uuid = request?.uuid ?: return
        launchSafely { loadingWithProgress(apiRequestService.moveToCalendar(uuid, calendarUuid)) }
    }

    /** The menu's share: the share screen, on this request. */
    fun share() = request?.let { viewState.openScreen(fragmentScreen { ShareFragment.newInstance(ShareParams(it.uuid, ShareParams.ShareObjectType.REQUEST)) }) }

    /**
     * Opens the resubmit screen for this request; while no request is loaded it does nothing and
     * returns null.
     */
    fun resubmit() = request?.let { viewState.openScreen(requestNavigate.requestResubmitScreen(it.uuid)) }

    /** Pay offers the approved money requests, as the wallet does, with this one picked. */
    fun pay() {
        val uuid = request?.uuid ?: return
        launchSafely {
            // Stored INVOICE and REIMBURSEMENT requests are fetched by the toString names of their
            // types, then narrowed with isMoneyRequest.
            val approved = requestProvider.getByTypes(listOf(RequestType.INVOICE, RequestType.REIMBURSEMENT).map { it.toString() }).filter { it.isMoneyRequest() }
            // The current uuid is appended and distinct drops the duplicate, so it is offered even
            // when the filter left it out; it is also the only preselected one. For example,
            // approved [a, b] with current b gives [a, b] and preselected [b].
            viewState.showSelectRequestForPaymentScreen((approved.map { it.uuid } + uuid).distinct(), listOf(uuid))
        }
    }

    /** The reason the decline popup handed back, once the screen shows again. */
    fun onResume() {
        // Results are consumed under the decline fragment's simple class name, and only the last
        // DeclineRequestResult is used, so several results produce one rejection. With no result,
        // resuming does nothing.
        sharedFragmentsResult.consumeResults(DeclineRequestFragment::class.java.simpleName)
            .filterIsInstance<DeclineRequestResult>().lastOrNull()
            ?.let { changeState(RequestState.REJECTED, it.reason) }
    }


    /**
     * Shared path for every state change. In this class only the rejection passes a reason.
     */
    private fun changeState(state: RequestState, reason: String? = null) {
        val uuid = request?.uuid ?: return
        launchSafely { loadingWithProgress(apiRequestService.changeState(uuid, state, reason)) }
    }

    /**
     * Runs on the collector's coroutine and suspends on the calendar, relative and expense
     * lookups, so every emission repeats these reads.
     */
    private suspend fun map(request: Request): RequestDetailsViewData {
        val zone = ZoneId.systemDefault()
        // isMine splits the two sides. The sender gets cancel while pending, resubmit after
        // rejection, share and the extended controls. The other member gets accept and decline
        // while pending, plus the payment actions.
        val isMine = request.accountUuid == PrefUserInfo.accountUuid
        val pending = request.state == RequestState.PENDING
        // payable (from isMoneyRequest) drives the pay actions, while isPayment (by type alone)
        // drives the amount display, so the two can differ for an INVOICE or REIMBURSEMENT.
        val payable = request.isMoneyRequest()
        val isPayment = request.type == RequestType.INVOICE || request.type == RequestType.REIMBURSEMENT
        // Only the first calendar uuid is looked up. A null calendar hides the tag and disables
        // moving to another calendar.
        val calendar = request.calendarUuids?.firstOrNull()?.let { userCalendarProvider.getByUuid(it) }
        // One lookup covers children, pets and the who relative, keyed by uuid, so names() and
        // relativeName read from the same map.
        val relatives = relativeProvider.getByUuids(request.childrenUuids.orEmpty() + request.petUuids.orEmpty() + listOfNotNull(request.whoRelativeUuid))
            .associateBy { it.uuid }
        // Uuids missing from the map are skipped. Relatives without a name are left out of the
        // text but still add an avatar: two children, one unnamed, give text with one name and two
        // avatars.
        fun names(uuids: List<String>?) = uuids.orEmpty().mapNotNull { relatives[it] }
            .let { list -> ValueParamsModel(list.mapNotNull { it.name }.joinToString(", "), avatars = list.map { it.avatar to it.relationType }) }
        // Empty text when the request has no at time.
        val date = request.at?.atZone(zone)?.format(DATE).orEmpty()
        val sharedFrom = request.shareInfo?.shareFrom?.identifier
        return RequestDetailsViewData(
            chatUuid = request.chatUuid,
            calendarTag = calendar?.title,
            selectedCalendar = calendar?.toPickerParams(settingsUtils),
            expensesItems = expenseRows(expenseProvider.getExpensesByUuids(request.expenseUuids.orEmpty()), request.currency,
                expenseCategoryProvider, relativeProvider, expenseUtils),
            headerInfo = RequestDetailsViewData.HeaderInfo(
                title = request.title.orEmpty(),
                requestState = request.state,
                isMine = isMine,
                isPayment = isPayment,
                fromToString = listOfNotNull(request.from, request.to).joinToString(" - ") { it.atZone(zone).format(DATE) },
                actionInfo = RequestDetailsViewData.HeaderInfo.ActionInfo(
                    showAccept = !isMine && pending,
                    showDecline = !isMine && pending,
                    showResubmit = isMine && request.state == RequestState.REJECTED,
                    showMarkAsPaid = !isMine && payable,
                    showPay = !isMine && payable
                ),
                amountOrDateString = if (isPayment) listOfNotNull(request.currency, TextTools.formatMoney(request.amount ?: 0.0)).joinToString(" ") else date,
                relativeName = request.whoRelativeUuid?.let { relatives[it]?.name },
                showSharedBy = sharedFrom != null,
                sharedByName = sharedFrom,
                seenAtDate = "",
            ),
            fieldsInfo = RequestDetailsViewData.FieldsInfo(
                shareToModel = ValueParamsModel(request.shareInfo?.shareTo.orEmpty().filter { it.shared == true }.mapNotNull { it.identifier }.joinToString(", ")),
                childrenModel = names(request.childrenUuids),
                petsModel = names(request.petUuids),
                locationName = request.locationName.orEmpty(),
                memo = request.memo.orEmpty(),
                attachments = request.attachments,
                constInfo = null,
                date = date,
                rejectReason = request.rejectReason.orEmpty(),
                requestType = request.type,
                from = request.from?.atZone(zone)?.format(DATE),
                to = request.to?.atZone(zone)?.format(DATE),
                showIpayouButton = !isMine && payable
            ),
            menuOptions = RequestDetailsViewData.MenuOptions(
                enableShare = isMine,
                enableMoveToAnotherCalendar = calendar != null,
                enableCancel = isMine && pending
            ),
            requestAccountUuid = request.accountUuid,
            whoRelativeUuid = request.whoRelativeUuid,
            showExtendedControls = isMine,
        )
    }

    companion object {
        /**
         * Every date on the screen uses this pattern in the device zone; month abbreviations
         * follow the default locale, since no locale is given.
         */
        private val DATE = DateTimeFormatter.ofPattern("MMM d, yyyy")
    }
}
