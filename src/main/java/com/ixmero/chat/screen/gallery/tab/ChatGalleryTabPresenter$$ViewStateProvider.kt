package com.ixmero.chat.screen.gallery.tab

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by the "$$ViewStateProvider" suffix
class `ChatGalleryTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new view state instance rather than sharing one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChatGalleryTabViewState()
    }
}
