/*
 * Gives Moxy a fresh StateRequestListView$$State each time this presenter's provider is asked for
 * view state.
 */
package com.ixmero.requests.staterequest.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StateRequestListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `StateRequestListView$$State`()
}
