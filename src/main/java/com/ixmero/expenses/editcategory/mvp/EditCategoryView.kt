/*
 * The category form has one view call, and Moxy keeps only its newest showCategory for a view that
 * attaches later.
 */
package com.ixmero.expenses.editcategory.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.expenses.editcategory.mvp.model.EditCategoryViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EditCategoryView : BaseView {
    fun showCategory(viewModel: EditCategoryViewModel)
}
