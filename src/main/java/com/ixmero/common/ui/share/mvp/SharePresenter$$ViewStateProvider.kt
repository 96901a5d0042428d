package com.ixmero.common.ui.share.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the ShareView$$State Moxy uses for this presenter's viewState.
 */
open class `SharePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShareView$$State`()
    }
}
