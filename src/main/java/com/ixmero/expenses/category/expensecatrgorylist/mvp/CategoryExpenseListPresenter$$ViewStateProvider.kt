package com.ixmero.expenses.category.expensecatrgorylist.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives each CategoryExpenseListPresenter a new CategoryExpenseListView$$State, which relays its
 * viewState calls.
 */
class `CategoryExpenseListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CategoryExpenseListView$$State`()
}
