/*
 * The single screen command. The interface-level AddToEndSingle strategy keeps only the latest
 * category list for replay.
 */
package com.ixmero.expenses.category.managecategories.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ManageCategoriesView : BaseView {
    fun showCategories(items: List<CategoryAdapterItem>)
}
