/*
 * Supplies Moxy with the view state for ChildNotesPresenter by building a new ChildNotesViewState
 * on each call.
 */
package com.ixmero.circles.circle.actions.childactions.items.notes.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.ChildNotesViewState

open class `ChildNotesPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return ChildNotesViewState()
  }
}
