/*
 * Wraps each showCategories call in a command named "showCategories" with the AddToEndSingle
 * strategy and sends it through BaseViewState. Applying the command passes the same list on to the
 * view.
 */
package com.ixmero.expenses.category.managecategories.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ManageCategoriesView$$State` : BaseViewState<ManageCategoriesView>(), ManageCategoriesView {
    override fun showCategories(items: List<CategoryAdapterItem>) =
        send(object : ViewCommand<ManageCategoriesView>("showCategories", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: ManageCategoriesView) = mvpView.showCategories(items)
        })
}
