/*
 * Records each showTransaction call as a Moxy command, so a view attached later still gets the
 * latest transaction; with no view attached, the call is only queued.
 */
package com.ixmero.ipayou.transaction.transactiondetails.mvp

import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `TransactionDetailsView$$State` : BaseViewState<TransactionDetailsView>(), TransactionDetailsView {
    override fun showTransaction(transaction: IpayouTransaction) {
        val command = ShowTransactionCommand(transaction)
        // Queued before any view is touched; AddToEndSingle drops any earlier showTransaction
        // command, so only the newest one remains.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: TransactionDetailsView ->
            tmpView.showTransaction(transaction)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTransactionCommand(val transaction: IpayouTransaction) :
        ViewCommand<TransactionDetailsView>("showTransaction", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showTransaction(transaction)
        }
    }
}
