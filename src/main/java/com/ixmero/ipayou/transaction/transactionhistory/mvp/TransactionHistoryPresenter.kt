/*
 * Pages transactions from the API into the view, twenty per request, filtered by the search
 * model's query and date range. Each page is added to an in-memory set, saved through the provider
 * and rendered. A database subscription, started on first attach, swaps in stored versions of
 * entries already shown, matched by uuid. The loading-more and reloading flags keep page loads
 * from overlapping a full reload, and onError clears both so paging can run again.
 */
package com.ixmero.ipayou.transaction.transactionhistory.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.requests.ipayou.IpayouTransactionsRequest
import com.ixmero.data.db.ipayou.IpayouTransactionProvider
import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.ixmero.data.utils.await
import com.ixmero.ipayou.transaction.transactionhistory.mvp.model.SearchModel
import com.ixmero.ipayou.transaction.transactionhistory.mvp.model.TransactionHistoryViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.Instant
import javax.inject.Inject

@FragmentScope
@InjectViewState
class TransactionHistoryPresenter @Inject constructor(private val api: ApiIpayouService,
                                  private val transactionProvider: IpayouTransactionProvider,
                                  private val validator: Validator)
    : BasePresenter<TransactionHistoryView>() {

    private var updateJob: Job? = null
    private var loadMoreJob: Job? = null
    private var isLoadingMore = false
    private var isReloading = false
    private var isSearchEnabled = false
    /**
     * setOf and plus keep insertion order, and the set's size doubles as the offset of the next
     * page.
     */
    private var transactions: Set<IpayouTransaction> = setOf()
    private val searchModel = SearchModel()

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        isLoadingMore = false
        isReloading = false
    }

    override fun onFirstViewAttach() {
        subscribeOnUpdates()
        // The loading indicator stays visible until getData renders a page.
        scope.launch { viewState.showLoading(true) }
    }

    fun setSearchEnabled(enable: Boolean) {
        isSearchEnabled = enable
        if (enable) {
            searchModel.resetToDefaults()
            // The !! assertions throw if either date is still null after the reset.
            viewState.showBreadCrumb(searchModel.from!!, searchModel.to!!)
        } else {
            searchModel.clear()
            transactions = setOf()
            scope.launch { getData() }
        }
    }

    private suspend fun getData(offset: Int? = null) {
        // A query that fails validation throws here, before any request is sent.
        validator.validate(searchModel.query)
        val result = api.ipayouTransactions(IpayouTransactionsRequest(
                query = searchModel.query,
                from = searchModel.from,
                to = searchModel.to,
                count = 20,
                offset = offset ?: 0)).await()

        // Items equal to ones already held are dropped, so the set can grow by fewer than twenty.
        transactions = transactions.plus(result)
        transactionProvider.insertAll(result)
        isLoadingMore = false
        viewState.showLoading(false)
        viewState.render(TransactionHistoryViewModel(transactions.toList(), isSearchEnabled))
    }

    fun loadNextPage() {
        if (!isReloading && !isLoadingMore && isValidQuery(searchModel.query)) {
            isLoadingMore = true
            // The offset is the number of items held, so with 40 loaded the request starts at item
            // 40.
            loadMoreJob = scope.launch { getData(transactions.size) }
        }
    }

    private fun isValidQuery(query: String?): Boolean {
        return try {
            validator.validate(query)
            true
        } catch (th: Throwable) {
            false
        }
    }

    fun refresh() {
        if (!isValidQuery(searchModel.query))
            return

        loadMoreJob?.cancel()
        isLoadingMore = false
        isReloading = true
        // This is the number of pages to fetch again: with 45 held it is 2, so the loop asks for
        // offsets 0, 20 and 40.
        val offset = transactions.size / 20
        transactions = setOf()
        scope.launch {
            // Pages load one after another in a single coroutine, so they are added in order.
            // isReloading stays true until the last page is done, which blocks loadNextPage.
            for (offset_ in 0..offset) {
                getData(offset_ * 20)
            }
            isReloading = false
        }
    }

    fun search(query: String) {
        searchModel.query = query
        scope.launch {
            // The set is cleared inside the coroutine, just before the first page of the new query
            // is fetched.
            transactions = setOf()
            getData()
        }
    }

    fun setDateRange(from: Instant, to: Instant) {
        searchModel.from = from
        searchModel.to = to
        viewState.showBreadCrumb(from, to)
    }

    private fun subscribeOnUpdates() {
        updateJob?.cancel()
        updateJob = scope.launch {
            // A new emission cancels work on the previous one. Stored items that are not already
            // shown are never added.
            transactionProvider.observeAll().collectLatest { updatedTransactions ->
                val newTransactions = transactions.toMutableList()
                updatedTransactions.forEach { updated ->
                    val index = newTransactions.indexOfFirst { updated.uuid == it.uuid }
                    if (index != -1) newTransactions[index] = updated
                }
                transactions = newTransactions.toSet()
                viewState.render(TransactionHistoryViewModel(transactions.toList(), isSearchEnabled))
            }
        }
    }

    companion object
}
