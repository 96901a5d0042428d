/*
 * Gives Moxy AddChildrenPresenter's view state: a new AddChildrenView$$State per call.
 */
package com.ixmero.circles.onboarding.addchild.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddChildrenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddChildrenView$$State`()
}
