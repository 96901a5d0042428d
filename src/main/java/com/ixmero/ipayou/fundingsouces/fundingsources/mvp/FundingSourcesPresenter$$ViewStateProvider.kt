package com.ixmero.ipayou.fundingsouces.fundingsources.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy: a new view state for each presenter. */
class `FundingSourcesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FundingSourcesView$$State`()
    }
}
