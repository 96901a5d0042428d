/*
 * Gives each SelectCategoryPresenter a new SelectCategoryView$$State to relay showCategories.
 */
package com.ixmero.expenses.category.selectcategory.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectCategoryView$$State`()
}
