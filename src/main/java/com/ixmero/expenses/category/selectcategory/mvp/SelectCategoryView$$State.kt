/*
 * Moxy view state for the category picker: each showCategories call is stored as a command,
 * forwarded to the attached views, and replayed to views that attach later.
 */
package com.ixmero.expenses.category.selectcategory.mvp

import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `SelectCategoryView$$State` : BaseViewState<SelectCategoryView>(), SelectCategoryView {
    override fun showCategories(items: List<CategoryAdapterItem>) {
        val command = ShowCategoriesCommand(items)
        // The command is stored before the view check, so with no view attached the list is still
        // kept and replayed on attach; AddToEndSingle keeps only the latest list.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: SelectCategoryView ->
            tmpView.showCategories(items)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCategoriesCommand(val items: List<CategoryAdapterItem>) :
        ViewCommand<SelectCategoryView>("showCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showCategories(items)
        }
    }
}
