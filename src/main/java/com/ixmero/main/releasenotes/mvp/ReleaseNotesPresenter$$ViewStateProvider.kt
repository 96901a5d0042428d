/*
 * Supplies Moxy with a new ReleaseNotesView$$State on each request.
 */
package com.ixmero.main.releasenotes.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReleaseNotesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ReleaseNotesView$$State`()
}
