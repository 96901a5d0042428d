package com.ixmero.chat.screen.findandexport.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy the view state that queues and replays ConversationFindAndExportView commands.
 */
class `ConversationFindAndExportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ConversationFindAndExportViewState()
}
