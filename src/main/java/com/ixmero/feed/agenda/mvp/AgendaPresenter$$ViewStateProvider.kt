/*
 * Gives Moxy a new AgendaView$$State as the view state of AgendaPresenter.
 */
package com.ixmero.feed.agenda.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AgendaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AgendaView$$State`()
}
