/*
 * Gives Moxy a new ExpenseDetailsView$$State on each call.
 */
package com.ixmero.expenses.details.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExpenseDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ExpenseDetailsView$$State`()
}
