package com.ixmero.common.ui.components.imageviewer.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Gives Moxy the state object that queues and replays ImageViewerView commands. */
class `ImageViewerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ImageViewerViewState()
}
