package com.ixmero.chat.screen.gallery.document.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Gives Moxy the view state that queues and replays ChatGalleryDocumentView commands. */
class `ChatGalleryDocumentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ChatGalleryDocumentViewState()
}
