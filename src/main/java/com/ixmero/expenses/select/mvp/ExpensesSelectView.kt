/*
 * The contract the select presenter drives: replace the offered rows, or finish with the accepted
 * pick.
 */
package com.ixmero.expenses.select.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.expense.Expense
import com.ixmero.expenses.select.mvp.model.ExpensesSelectViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ExpensesSelectView : BaseView {
    /**
     * Only the latest list is kept for replay when the view attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showExpenses(viewModel: ExpensesSelectViewModel)

    /** The pick is accepted: hand it to the opener. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onExpensesSelected(expenses: List<Expense>)
}
