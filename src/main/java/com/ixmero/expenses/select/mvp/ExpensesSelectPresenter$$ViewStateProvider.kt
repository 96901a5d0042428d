/*
 * Supplies Moxy with a fresh `ExpensesSelectView$$State` view state object for the expenses-select
 * presenter.
 */
package com.ixmero.expenses.select.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ExpensesSelectPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `ExpensesSelectView$$State`()
  }
}
