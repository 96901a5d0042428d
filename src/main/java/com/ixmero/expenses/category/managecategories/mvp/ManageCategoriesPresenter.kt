/*
 * Maps the active categories to list rows with no row marked as selected, since this list is only
 * for editing.
 */
package com.ixmero.expenses.category.managecategories.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

/** The active categories, read again each time the screen shows (a category edited meanwhile shows its new name). */
@FragmentScope
@InjectViewState
class ManageCategoriesPresenter @Inject constructor(
    private val categoryProvider: ExpenseCategoryProvider,
    private val expenseUtils: ExpenseUtils,
) : BasePresenter<ManageCategoriesView>() {

    override fun attachView(view: ManageCategoriesView) {
        super.attachView(view)
        // Loading runs in the presenter's scope and the result goes through viewState. If the view
        // detaches meanwhile, the AddToEndSingle strategy keeps the latest list for when it
        // returns.
        scope.launch {
            viewState.showCategories(categoryProvider.getActiveExpenseCategories().map {
                // A missing title shows as empty text.
                CategoryAdapterItem(it.uuid, it.title.orEmpty(), expenseUtils.iconResId(it.picture), false)
            })
        }
    }
}
