package com.ixmero.chat.screen.saved.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy the view state that queues and replays SavedMessagesView commands.
 */
class `SavedMessagesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SavedMessagesViewState()
}
