package com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy: a new view state for each presenter. */
class `FundingSourcePickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FundingSourcePickerView$$State`()
    }
}
