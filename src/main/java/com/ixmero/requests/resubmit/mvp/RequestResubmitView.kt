/*
 * Declares the screen methods the resubmit presenter can call and how Moxy queues each one. By the
 * interface default, only the latest call of each method is kept for replay. Methods marked
 * OneExecutionStateStrategy are delivered once and then dropped.
 */
package com.ixmero.requests.resubmit.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.requests.resubmit.mvp.model.RequestResubmitViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RequestResubmitView : BaseView {

    fun render(viewModel: RequestResubmitViewModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRequestResubmitted()

    /**
     * Uses the default strategy, so a pending call is replaced by the next one even when its flags
     * differ.
     */
    fun renderAmountAndPercentage(viewModel: RequestResubmitViewModel, needUpdateCost: Boolean, needUpdateMyPercentage: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExpensesSelectScreen(expenseUuids: List<String>)

    fun showExpensesList(adapterItems: List<*>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChangeDefaultCurrencyDialog(title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRequestWarningMessage(message: String)
}
