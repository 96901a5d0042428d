/*
 * Builds the category rows and reports the pick to the caller through SharedFragmentsResult.
 * params come from the fragment through the graph and supply both the current selection and the
 * result key.
 */
package com.ixmero.expenses.category.selectcategory.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import com.ixmero.expensesapi.navigation.params.SelectCategoryParams
import com.ixmero.expensesapi.navigation.params.SelectCategoryResult
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

/** Lists the active categories with the current one marked; a pick is posted under the params' result key. */
@FragmentScope
@InjectViewState
class SelectCategoryPresenter @Inject constructor(
    private val params: SelectCategoryParams,
    private val categoryProvider: ExpenseCategoryProvider,
    private val utils: ExpenseUtils,
    private val result: SharedFragmentsResult,
) : BasePresenter<SelectCategoryView>() {

    override fun attachView(view: SelectCategoryView) {
        super.attachView(view)
        scope.launch {
            viewState.showCategories(categoryProvider.getActiveExpenseCategories().map {
                // Each row whose uuid equals params.selectedCategoryUuid is marked. If none
                // matches, no row is marked.
                CategoryAdapterItem(it.uuid, it.title.orEmpty(), utils.iconResId(it.picture), it.uuid == params.selectedCategoryUuid)
            })
        }
    }

    fun selectCategory(item: CategoryAdapterItem) {
        // The result is stored under the caller's key before exit, so it is already in place when
        // the caller's screen is back on top.
        result.addResult(params.resultKey, SelectCategoryResult(item.uuid))
        viewState.exit()
    }
}
