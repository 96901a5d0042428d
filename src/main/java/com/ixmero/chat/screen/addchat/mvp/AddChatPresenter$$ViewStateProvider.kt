/*
 * Gives Moxy an AddChatView$$State object as AddChatPresenter's view state.
 */
package com.ixmero.chat.screen.addchat.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddChatView$$State`()
    }
}
