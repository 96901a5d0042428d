/*
 * Builds the rows of one category's expense list and remembers their uuids for the submit flow.
 * load runs in the presenter's scope and renders when done. onSubmitClick and onExpensesSelected
 * only forward to the view.
 */
package com.ixmero.expenses.category.expensecatrgorylist.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/** The user's own expenses (not deleted) of one category, newest first; those picked of them are sent as a request. */
@FragmentScope
@InjectViewState
class CategoryExpenseListPresenter @Inject constructor(
    private val expenseProvider: ExpenseProvider,
    private val categoryProvider: ExpenseCategoryProvider,
    private val utils: ExpenseUtils,
) : BasePresenter<CategoryExpenseListView>() {

    /**
     * Uuids of the rows last rendered. The list is empty until load completes, so a submit made
     * before then sends an empty list.
     */
    private var expenseUuids: List<String> = emptyList()

    fun load(categoryUuid: String) {
        scope.launch {
            val category = categoryProvider.getExpenseCategoryByUuid(categoryUuid)
            val dates = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault())
            // Newest first; an expense with no date sorts last, because descending order places
            // nulls after every value. For example, dates on days 3, none and 7 come out as 7, 3,
            // none.
            val items = expenseProvider.getAllMyNotDeleted()
                .filter { it.categoryUuid == categoryUuid && it.deleted != true }
                .sortedByDescending { it.dateTime }
                .map {
                    // A missing title or date becomes empty text, and a missing amount is
                    // formatted as 0.0. Every row takes the category's icon, not one of its own.
                    CategoryExpenseAdapterItem(it.uuid, it.title.orEmpty(), it.dateTime?.let(dates::format).orEmpty(),
                        TextTools.formatAmount(it.amount ?: 0.0), utils.iconResId(category?.picture))
                }
            expenseUuids = items.map { it.uuid }
            viewState.render(CategoryExpenseViewData(items.isNotEmpty(), category?.title.orEmpty(), items))
        }
    }

    fun onSubmitClick() = viewState.showExpensesSelectScreen(expenseUuids)

    fun onExpensesSelected(uuids: List<String>) = viewState.showCreateRequest(uuids)
}
