package com.ixmero.settings.pages.options.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy asks this provider for the state object that records and replays OptionsView commands.
 */
class `OptionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `OptionsView$$State`()
}
