/*
 * Gives Moxy a new RelativeInfoDetailsView$$State on every call to getViewState, for
 * RelativeInfoDetailsPresenter.
 */
package com.ixmero.circles.relative.info.details.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RelativeInfoDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RelativeInfoDetailsView$$State`()
}
