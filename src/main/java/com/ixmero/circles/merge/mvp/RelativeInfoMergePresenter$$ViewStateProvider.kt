/*
 * Supplies Moxy with a new RelativeInfoMergeViewState on each request for the merge presenter's
 * view state.
 */
package com.ixmero.circles.merge.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.RelativeInfoMergeViewState

class `RelativeInfoMergePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RelativeInfoMergeViewState()
    }
}
