/*
 * Supplies EventEditPresenter's Moxy view state: a new EventEditView$$State on each call.
 */
package com.ixmero.events.edit.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EventEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `EventEditView$$State`()
}
