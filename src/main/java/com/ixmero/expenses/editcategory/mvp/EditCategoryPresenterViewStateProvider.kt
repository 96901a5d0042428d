/*
 * Gives Moxy the view state for EditCategoryPresenter as a new EditCategoryView$$State on each
 * call.
 */
package com.ixmero.expenses.editcategory.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditCategoryView$$State`()

}
