/*
 * Each command here keeps only its latest call in the view state, so a view that attaches again
 * gets the last transaction shown.
 */
package com.ixmero.ipayou.transaction.transactiondetails.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.ipayou.IpayouTransaction
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TransactionDetailsView : BaseView {
    fun showTransaction(transaction: IpayouTransaction)
}
