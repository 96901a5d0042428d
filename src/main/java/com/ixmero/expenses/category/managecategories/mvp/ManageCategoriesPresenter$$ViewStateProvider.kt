/*
 * Gives each ManageCategoriesPresenter a new ManageCategoriesView$$State to relay showCategories.
 */
package com.ixmero.expenses.category.managecategories.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ManageCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ManageCategoriesView$$State`()
}
