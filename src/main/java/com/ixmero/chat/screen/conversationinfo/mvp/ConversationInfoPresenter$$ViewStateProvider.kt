/*
 * Gives Moxy a new ConversationInfoView$$State as the conversation info presenter's view state.
 */
package com.ixmero.chat.screen.conversationinfo.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConversationInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConversationInfoView$$State`()
    }
}
