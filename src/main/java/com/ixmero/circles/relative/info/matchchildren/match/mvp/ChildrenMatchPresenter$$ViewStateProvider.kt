/*
 * Supplies Moxy with a fresh ChildrenMatchView$$State each time it asks for the presenter's view
 * state.
 */
package com.ixmero.circles.relative.info.matchchildren.match.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChildrenMatchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChildrenMatchView$$State`()
}
