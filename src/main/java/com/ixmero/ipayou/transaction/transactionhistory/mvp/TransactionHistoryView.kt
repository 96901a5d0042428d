/*
 * Screen contract a presenter drives: render pushes list data, and showBreadCrumb shows the active
 * date range.
 */
package com.ixmero.ipayou.transaction.transactionhistory.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.transaction.transactionhistory.mvp.model.TransactionHistoryViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.threeten.bp.Instant

/**
 * Both methods here replay only their latest call to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TransactionHistoryView : BaseView {
    fun render(viewModel: TransactionHistoryViewModel)
    fun showBreadCrumb(from: Instant, to: Instant)
}
