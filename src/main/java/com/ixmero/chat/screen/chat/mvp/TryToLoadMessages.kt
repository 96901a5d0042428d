/*
 * Fetches the chat by uuid, or by conversationParams.chatUuid when the chat is null; the spinner
 * shows only for CHAT and hides once the request returns.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.awaitResult

internal suspend fun ChatPresenter.tryToLoadMessages(chat: Chat?): Chat {
    if (chat?.type == Chat.Type.CHAT) {
        viewState.showLoading(true)
    }

    val chatUuid = chat?.uuid ?: conversationParams.chatUuid

    val result = apiChatService.getChat(chatUuid).awaitResult()
    viewState.showLoading(false)
    return result
}
