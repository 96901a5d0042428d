/*
 * Gives Moxy a new ChildMedicalTabView$$State on every call to getViewState, for
 * ChildMedicalTabPresenter.
 */
package com.ixmero.circles.relative.info.child.medical.tabs.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChildMedicalTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChildMedicalTabView$$State`()
}
