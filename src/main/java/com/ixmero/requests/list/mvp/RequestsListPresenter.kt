/*
 * Observes a live list of requests for one participant, request types, date range and direction,
 * sorts it newest first and turns it into view data for the list screen. start registers the
 * observer and asks the cache interactor to check the same date range. Each non-null emission runs
 * handleRequests in a coroutine, which replaces viewData and pushes it to the view. submitPressed
 * reads the stored viewData, so it must run after at least one emission, or the lateinit access
 * throws.
 */
package com.ixmero.requests.list.mvp

import androidx.lifecycle.LifecycleOwner
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.isMoneyRequest
import com.ixmero.common.utils.moneyAmount
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestsTypes
import com.ixmero.data.model.statistic.Direction
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.usecase.DataCacheInteractor
import com.ixmero.requests.adapter.list.model.RequestListAdapterMapper
import com.ixmero.requests.list.mvp.model.RequestsListViewData
import com.ixmero.requestsapi.navigation.params.RequestsTypesParam
import com.ixmero.requestsapi.usecase.RequestsInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class RequestsListPresenter @Inject constructor(
  private val requestsInteractor: RequestsInteractor,
  private val cacheInteractor: DataCacheInteractor,
  private val requestListAdapterMapper: RequestListAdapterMapper,
  private val currencyInteractor: CurrencyInteractor
) : BasePresenter<RequestsListView>() {

  private lateinit var viewData: RequestsListViewData

  fun start(lifecycleOwner: LifecycleOwner, params: RequestsTypesParam) {
    requestsInteractor.fetchRequests(
      participantId = params.userId,
      requestsTypes = params.requestsType.types,
      startDate = params.startDate,
      endDate = params.endDate,
      direction = params.direction
    ).observe(lifecycleOwner, { requests ->
      if (requests != null) {
        // Null emissions are ignored. Sorting by createdAt descending puts the most recent request
        // at index 0.
        handleRequests(requests.sortedByDescending { it.createdAt }, params)
      }
    })

    cacheInteractor.checkAndGetItemsAsync(
      from = params.startDate,
      to = params.endDate
    )
  }

  private fun handleRequests(requests: List<Request>, params: RequestsTypesParam) {
    scope.launch {
      val allowedForPaymentRequests = requests.filter { it.isMoneyRequest() }
      // Sums only money requests. For example, amounts 10.5 and 4.5 give 15.0, and an empty list
      // gives 0.0.
      val submitAmount = allowedForPaymentRequests.fold(0.0) { acc, it -> acc + it.moneyAmount }
      // All three must hold: any direction but SENT, a payment-only or reimbursement-only type,
      // and at least one money request.
      val showPayButton = params.direction != Direction.SENT
        && (params.requestsType == RequestsTypes.PAYMENT_ONLY || params.requestsType == RequestsTypes.REIMBURSEMENT_ONLY)
        && allowedForPaymentRequests.isNotEmpty()
      val allowedForPaymentRequestUuids = allowedForPaymentRequests.map { it.uuid }
      // Maps every sorted request, not only the payable ones.
      val adapterItems = requestListAdapterMapper.mapToItems(requests)
      val showCurrency = currencyInteractor.needShowUsdCurrency()
      viewData = RequestsListViewData(
        allowedForPaymentRequestUuids,
        adapterItems, showPayButton, submitAmount, showCurrency
      )
      viewState.showData(viewData)
    }
  }

  fun submitPressed() {
    scope.launch {
      // The selection comes from the isSelected flags on the adapter items of the last stored
      // viewData.
      val selectedIds = viewData.adapterItems.filter { it.isSelected }.map { it.uuid }
      viewState.submitRequests(selectedIds)
    }
  }
}
