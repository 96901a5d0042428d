/*
 * Supplies the view state for the notes page presenter: a new `NoteStatisticTabView$$State` each
 * time.
 */
package com.ixmero.statistic.tabs.note.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NoteStatisticTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NoteStatisticTabView$$State`()
}
