/*
 * Declares what the category expense list screen can be told to do. Under these strategies, the
 * latest render is replayed to a view that attaches again, while the two navigation calls are
 * delivered once and not repeated.
 */
package com.ixmero.expenses.category.expensecatrgorylist.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CategoryExpenseListView : BaseView {
    fun render(viewData: com.ixmero.expenses.category.expensecatrgorylist.mvp.CategoryExpenseViewData)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showExpensesSelectScreen(expenseUuids: List<String>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showCreateRequest(expenseUuids: List<String>)
}
