/*
 * Supplies the view-state that records the details presenter's commands.
 */
package com.ixmero.events.details.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EventDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `EventDetailsView$$State`()
}
