package com.ixmero.settings.pages.about.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy asks this provider for the state object that records and replays AboutView commands.
 */
class `AboutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `AboutView$$State`()
}
