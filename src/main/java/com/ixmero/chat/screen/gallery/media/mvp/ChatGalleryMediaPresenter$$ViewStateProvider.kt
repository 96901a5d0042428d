package com.ixmero.chat.screen.gallery.media.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Gives Moxy the view state that queues and replays ChatGalleryMediaView commands. */
class `ChatGalleryMediaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ChatGalleryMediaViewState()
}
