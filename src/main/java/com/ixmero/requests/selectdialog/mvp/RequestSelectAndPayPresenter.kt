/*
 * Drives a screen for selecting and paying money requests. start loads requests by UUID, keeps
 * only money requests ordered newest first, and hands the view both the full list and the
 * preselected subset. showSummary reports the count and total of a selection beside the remaining
 * payable amount. checkCanSendPayment enforces the count and single-recipient limits before
 * rendering the payment profile state. Work runs in coroutines on the presenter's scope, and
 * results reach the view through viewState.
 */
package com.ixmero.requests.selectdialog.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.isMoneyRequest
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.ixmero.ipayouapi.usecase.StateRendererModel
import com.ixmero.requests.adapter.list.model.RequestListAdapterMapper
import com.ixmero.requests.adapter.list.model.RequestsListAdapterItem
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class RequestSelectAndPayPresenter @Inject constructor(private val requestProvider: RequestProvider,
                                   private val requestListAdapterMapper: RequestListAdapterMapper,
                                   private val countryProvider: CountryProvider,
                                   private val prefRequest: PrefRequest,
                                   private val ipayouInteractor: IpayouInteractor
) : BasePresenter<RequestSelectAndPayView>() {

    /**
     * Sums item amounts. For example, 12.5 and 7.5 give 20.0 with count "2". An empty list gives
     * 0.0 and "0".
     */
    fun showSummary(requests: List<RequestsListAdapterItem>) {
        var selectedAm = 0.0
        if (requests.isNotEmpty()) {
            for (rItem in requests) {
                selectedAm += rItem.amount
            }
        }
        val totalCount = requests.size.toString()

        // The remaining amount comes from the stored preference, not from the selection.
        val fullRemainingAmount = countryProvider.formatCurrency(prefRequest.availableForPaymentCurrency)

        val selectedAmount = TextTools.formatMoney(selectedAm)

        viewState.updateTotalCount(totalCount, fullRemainingAmount, selectedAmount)
    }

    fun checkCanSendPayment(requests: List<RequestsListAdapterItem>) {
        scope.launch {
            viewState.showLoading(true)
            @Suppress("DeferredResultUnused")
            val fundingSourcesAsync = ipayouInteractor.refreshFundingSources()
            // Requests are grouped by recipientId, so more than one key means several recipients.
            // An empty list yields no keys.
            val groupedRequests = requests.groupBy { it.recipientId }
            val containsMulti = groupedRequests.keys.size > 1
            val containsMoreThanTen = requests.size > 10
            viewState.showLoading(false)
            // Order matters here: 11 requests for 3 recipients show only the limit dialog.
            when {
                containsMoreThanTen -> {
                    viewState.showRequestLimitDialog(10)
                }
                containsMulti -> {
                    viewState.showMultipleRecipientDialog()
                }
                else -> {
                    // This branch has at most one recipient, so the first item's recipientId
                    // stands for all of them. It is null when the list is empty.
                    val rnState = ipayouInteractor.getIpayouProfileState(requests.firstOrNull()?.recipientId)
                    val renderState = StateRendererModel(rnState, requests.map { it.uuid }, ipayouInteractor.getVerificationScreen())
                    viewState.renderState(model = renderState)
                }
            }
        }
    }

    fun start(params: RequestSelectAndPayParams) {
        scope.launch {
            val requests  = requestProvider.getByUuids(params.requestUuids + params.preSelectedRequestUuids)
            // Preselected UUIDs that are not money requests are dropped here as well.
            val sortedList = requests.filter { it.isMoneyRequest() } // Sort by date
                    .sortedByDescending { it.createdAt }
            // Selected items come from the already filtered, sorted list, so they keep its order.
            val selectedItems = sortedList.filter { params.preSelectedRequestUuids.contains(it.uuid) }

            viewState.initAdapter(requestListAdapterMapper.mapToItems(sortedList),
                    requestListAdapterMapper.mapToItems(selectedItems))

        }
    }

    companion object

}
