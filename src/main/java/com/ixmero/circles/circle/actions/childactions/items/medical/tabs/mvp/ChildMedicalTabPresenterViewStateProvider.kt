/*
 * Supplies Moxy with a new ChildMedicalTabViewState on each getViewState call, creating a fresh
 * instance each time and caching none.
 */
package com.ixmero.circles.circle.actions.childactions.items.medical.tabs.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.ChildMedicalTabViewState

class `ChildMedicalTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChildMedicalTabViewState()
    }
}
