/*
 * Gives Moxy a new ChatListView$$State as the chat list presenter's view state.
 */
package com.ixmero.chat.screen.chatslist.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChatListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChatListView$$State`()
    }
}
