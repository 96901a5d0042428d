/*
 * Gives Moxy the view state instance for NotesCommonPresenter's view.
 */
package com.ixmero.notes.base.common.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotesCommonPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NotesCommonView$$State`()
    }
}
