package com.ixmero.chat.ui

import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.data.entity.chat.Chat

/** The loaded messages of a conversation, oldest first, with the chat they belong to. */
data class PagedMessageViewData(
    val pagedList: List<ChatMessage>,
    val chat: Chat?,
)
