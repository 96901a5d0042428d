/*
 * Gives NotesEditPresenter a new NotesEditView$$State, which receives its view commands.
 */
package com.ixmero.notes.base.edit.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotesEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotesEditView$$State`()
}
