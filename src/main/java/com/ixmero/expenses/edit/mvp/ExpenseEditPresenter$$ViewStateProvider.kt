/*
 * Gives Moxy an ExpenseEditViewState that queues this presenter's view commands.
 */
package com.ixmero.expenses.edit.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExpenseEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ExpenseEditViewState()
}
