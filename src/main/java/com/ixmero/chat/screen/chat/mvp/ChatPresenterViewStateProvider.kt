/*
 * Supplies the presenter's view state as a new ChatViewState on each request.
 */
package com.ixmero.chat.screen.chat.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChatViewState()
    }
}
