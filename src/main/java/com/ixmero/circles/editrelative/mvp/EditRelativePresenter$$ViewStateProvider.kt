/*
 * Supplies Moxy with a new EditRelativeViewState on each getViewState call, as
 * EditRelativePresenter's view state.
 */
package com.ixmero.circles.editrelative.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.EditRelativeViewState

class `EditRelativePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return EditRelativeViewState()
    }
}
