/*
 * Gives Moxy the view state that queues RequestDetailsPresenter's view calls for its view.
 */
package com.ixmero.requests.requestdetails.base.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RequestDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `RequestDetailsView$$State`()
}
