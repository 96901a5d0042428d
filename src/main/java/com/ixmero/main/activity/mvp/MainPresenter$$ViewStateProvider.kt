/*
 * Supplies a new MainView$$State each time Moxy asks for a view state.
 */
package com.ixmero.main.activity.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `MainView$$State`()
}
