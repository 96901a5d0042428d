/*
 * Declares the screen contract for the expense wizard: moving between steps, drawing the
 * breadcrumbs and each step's view data, and reporting a created expense by its uuid. The Moxy
 * strategy annotations decide which of these calls a newly attached view receives again.
 */
package com.ixmero.expenses.wizard.mvp

import com.ixmero.common.ui.BaseWizardView
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardAmountViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardBreadCrumbsViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardCategoryViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardChildrenViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardDetailsViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Calls without their own annotation keep only their latest instance in the queue, so a view that
 * attaches later sees the last render of each kind.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ExpenseWizardView : BaseWizardView<ExpenseWizardViewState> {

    /**
     * This call runs once and is then dropped, so recreating the view does not repeat the jump.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun goToScreen(state: ExpenseWizardViewState)

    fun renderState(state : ExpenseWizardViewState, nextButtonActive : Boolean)

    fun renderBreadCrumbs(viewModel: ExpenseWizardBreadCrumbsViewData)

    fun renderDetailsScreen(viewModel: ExpenseWizardDetailsViewData)

    fun renderAmountScreen(viewModel: ExpenseWizardAmountViewData)

    fun renderChildrenScreen(viewModel: ExpenseWizardChildrenViewData)

    fun renderCategoryScreen(viewModel: ExpenseWizardCategoryViewData)

    /**
     * This call is delivered once, and then leaves the queue.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSuccessCreatedExpense(uuid: String)

}
