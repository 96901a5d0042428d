/*
 * Moxy view state for the category form: each showCategory call becomes a command that is kept for
 * replay and passed to every attached view.
 */
package com.ixmero.expenses.editcategory.mvp

import com.ixmero.expenses.editcategory.mvp.model.EditCategoryViewModel
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `EditCategoryView$$State` : BaseViewState<EditCategoryView>(), EditCategoryView {
    override fun showCategory(viewModel: EditCategoryViewModel) {
        val command = ShowCategoryCommand(viewModel)
        // The command is queued even when no view is attached, so a view that attaches later still
        // gets the latest form; AddToEndSingle drops the earlier ones.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: EditCategoryView ->
            tmpView.showCategory(viewModel)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCategoryCommand(val viewModel: EditCategoryViewModel) :
        ViewCommand<EditCategoryView>("showCategory", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showCategory(viewModel)
        }
    }
}
