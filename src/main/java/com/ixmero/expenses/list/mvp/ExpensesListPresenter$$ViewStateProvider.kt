/*
 * Gives Moxy the view state for the expense list presenter, a new ExpensesListViewState on each
 * call.
 */
package com.ixmero.expenses.list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExpensesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ExpensesListViewState()
}
