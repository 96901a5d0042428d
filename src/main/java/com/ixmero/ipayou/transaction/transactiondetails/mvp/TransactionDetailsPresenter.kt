/*
 * Presenter for a transaction details screen. showTransaction saves the params, looks the
 * transaction up in the local provider, and either shows it or exits the view. cancelTransaction
 * asks the API to cancel that same transaction and shows what comes back. showTransaction must be
 * called first, because cancelTransaction reads the params it stores.
 */
package com.ixmero.ipayou.transaction.transactiondetails.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.db.ipayou.IpayouTransactionProvider
import com.ixmero.data.utils.awaitOrNull
import com.ixmero.ipayouapi.navigation.params.TransactionDetailsParams
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class TransactionDetailsPresenter @Inject constructor(
    private val apiIpayouService: ApiIpayouService,
    private val ipayouTransactionProvider: IpayouTransactionProvider,
) :
    BasePresenter<TransactionDetailsView>() {

    /**
     * Set only by showTransaction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: TransactionDetailsParams

    fun cancelTransaction() {
        scope.launch {
            // When awaitOrNull yields null, nothing is shown and the view stays as it was.
            apiIpayouService.ipayouCancelTransaction(params.transactionUuid).awaitOrNull()?.run {
                viewState.showTransaction(this)
            }
        }
    }

    fun showTransaction(params: TransactionDetailsParams) {
        this.params = params
        presenterScope.launch {
            // Leave the screen when the transaction is not stored locally
            ipayouTransactionProvider.findByUuid(params.transactionUuid)
                ?.run {
                    viewState.showTransaction(this)
                } ?: viewState.exit()
        }
    }
}
