package com.ixmero.media.localpreview.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider".
class `LocalPreviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new view state with its own empty command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = LocalPreviewViewState()
}
