/*
 * Moxy view state for the select screen. Each call becomes a command that its strategy records and
 * that is applied to the views attached now.
 */
package com.ixmero.expenses.select.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.data.entity.expense.Expense
import com.ixmero.expenses.select.mvp.model.ExpensesSelectViewModel
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ExpensesSelectView$$State` : BaseViewState<ExpensesSelectView>(), ExpensesSelectView {

    private fun command(tag: String, strategy: Class<out StateStrategy>, call: (ExpensesSelectView) -> Unit) {
        val command = object : ViewCommand<ExpensesSelectView>(tag, strategy) {
            override fun apply(view: ExpensesSelectView) = call(view)
        }
        // The command is recorded before the view check, so a call made with no view attached is
        // still kept. afterApply runs only when views were present.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps only the latest list, so a re-attached view gets the current rows.
     */
    override fun showExpenses(viewModel: ExpensesSelectViewModel) =
        command("showExpenses", AddToEndSingleStrategy::class.java) { it.showExpenses(viewModel) }

    /**
     * OneExecution runs the command once and then drops it, so a re-attached view does not hand
     * the pick over a second time.
     */
    override fun onExpensesSelected(expenses: List<Expense>) =
        command("onExpensesSelected", OneExecutionStateStrategy::class.java) { it.onExpensesSelected(expenses) }
}
