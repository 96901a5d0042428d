/*
 * Gives Moxy a new ChildNotesView$$State on every call to getViewState, for ChildNotesPresenter.
 */
package com.ixmero.circles.relative.info.child.notes.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChildNotesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChildNotesView$$State`()
}
