/*
 * Supplies a new ChildActionsViewState each time a view state is requested.
 */
package com.ixmero.circles.circle.main.actions.childactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChildActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ChildActionsViewState()
}
