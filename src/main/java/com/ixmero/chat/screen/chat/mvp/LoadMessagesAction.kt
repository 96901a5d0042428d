/*
 * Action that launches a coroutine in the presenter's scope to try loading the given chat's
 * messages, with failures going to the presenter's exception handler.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.Chat
import kotlinx.coroutines.launch

internal class LoadMessagesAction(
        private val presenter: ChatPresenter,
        private val chat: Chat
) : () -> Unit {
    override fun invoke() {
        presenter.presenterScope.launch(presenter.exceptionHandler) {
            presenter.invokeTryToLoadMessages(chat)
        }
    }
}
