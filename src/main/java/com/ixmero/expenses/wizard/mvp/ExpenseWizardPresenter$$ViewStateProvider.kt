/*
 * Gives Moxy the generated view state for the wizard presenter, a new one on each call.
 */
package com.ixmero.expenses.wizard.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExpenseWizardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ExpenseWizardView$$State`()
}
