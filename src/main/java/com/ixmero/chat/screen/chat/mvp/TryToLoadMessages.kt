package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.awaitResult

internal suspend fun ChatPresenter.tryToLoadMessages(chat: Chat?): Chat {
    if (chat?.type == Chat.Type.CHAT) {
        viewState.showLoading(true)
    }

    // With no chat, the search query is used as the chat uuid to fetch.
    val chatUuid = chat?.uuid ?: conversationParams.searchQuery

    val result = apiChatService.getChat(chatUuid).awaitResult()
    viewState.showLoading(false)
    return result
}
