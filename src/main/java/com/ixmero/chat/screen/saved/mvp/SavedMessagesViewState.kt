package com.ixmero.chat.screen.saved.mvp

import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.data.utils.contentresolver.UriHelper
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Each call becomes a command and is recorded in viewCommands before it reaches attached views; the
 * [com.ixmero.common.ui.mvp.BaseView] part comes from [BaseViewState].
 */
class SavedMessagesViewState : BaseViewState<SavedMessagesView>(), SavedMessagesView {

    /**
     * AddToEndSingle: a new RenderCommand removes the earlier queued one, so only the latest list
     * is replayed.
     */
    inner class RenderCommand(
        val messages: List<ChatMessage>,
        val uriHelper: UriHelper
    ) : ViewCommand<SavedMessagesView>("showMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SavedMessagesView) {
            view.showMessages(messages, uriHelper)
        }
    }

    override fun showMessages(messages: List<ChatMessage>, uriHelper: UriHelper) = send(RenderCommand(messages, uriHelper))
}
