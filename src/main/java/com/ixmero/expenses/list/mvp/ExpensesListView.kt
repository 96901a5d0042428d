/*
 * Declares what the expenses list screen accepts: list data to render, two screen openings with
 * expense identifiers, and the base view calls.
 */
package com.ixmero.expenses.list.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.expenses.list.mvp.model.ExpensesListViewData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ExpensesListView : BaseView{
    fun render(viewData: ExpensesListViewData)
    fun showExpensesSelectScreen(expenseUuids: List<*>)
    fun showCreateRequestScreen(expenseUuids: List<*>)
}
