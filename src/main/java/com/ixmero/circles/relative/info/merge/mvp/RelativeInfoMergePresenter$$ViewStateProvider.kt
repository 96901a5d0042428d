/*
 * Supplies Moxy with a new RelativeInfoMergeViewState each time a view state for the presenter is
 * requested.
 */
package com.ixmero.circles.relative.info.merge.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RelativeInfoMergePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return RelativeInfoMergeViewState()
    }
}
