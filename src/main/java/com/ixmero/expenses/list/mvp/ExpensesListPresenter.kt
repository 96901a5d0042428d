/*
 * Runs one load in the presenter's coroutine scope. It fetches the expenses, groups them by
 * category and looks up each category's title and icon. It then hands everything to the view in a
 * single render, together with the raw expense list and a non-empty flag.
 */
package com.ixmero.expenses.list.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.expenses.list.adapter.ExpenseStatisticAdapterItem
import com.ixmero.expenses.list.mvp.model.ExpensesListViewData
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject
import kotlin.math.roundToInt

/** The user's own expenses (not deleted) summed per category, largest first. */
@FragmentScope
@InjectViewState
class ExpensesListPresenter @Inject constructor(
    private val expenseProvider: ExpenseProvider,
    private val categoryProvider: ExpenseCategoryProvider,
    private val utils: ExpenseUtils,
) : BasePresenter<ExpensesListView>() {

    fun load() {
        scope.launch {
            // Deleted expenses are filtered out again, so one flagged true is dropped even if the
            // provider returned it; a null flag counts as kept.
            val expenses = expenseProvider.getAllMyNotDeleted().filter { it.deleted != true }
            // A missing amount counts as 0.0, both in the grand total and in each group sum.
            val total = expenses.sumOf { it.amount ?: 0.0 }
            // Expenses with a null category uuid form one group of their own, shown with an empty
            // title and whatever icon ExpenseUtils gives for a null picture.
            val items = expenses.groupBy { it.categoryUuid }.map { (uuid, list) ->
                val category = uuid?.let { categoryProvider.getExpenseCategoryByUuid(it) }
                val sum = list.sumOf { it.amount ?: 0.0 }
                // The share is sum*100/total, rounded: 25.0 of 80.0 gives 31.25, so 31. With a
                // zero total every row shows 0, which keeps roundToInt away from the NaN that 0/0
                // would give.
                ExpenseStatisticAdapterItem(uuid, category?.title.orEmpty(), utils.iconResId(category?.picture), sum,
                    if (total > 0) (sum * 100 / total).roundToInt() else 0)
            }.sortedByDescending { it.total }
            viewState.render(ExpensesListViewData(items, expenses, expenses.isNotEmpty()))
        }
    }
}
