package com.ixmero.db.chat.list

import com.ixmero.data.entity.chat.Chat

/** One row of ChatWithLastMessageDao: a chat, the time of its newest message and its unread count. */
data class ChatWithLastMessage(
    val chatUuid: String,
    val type: Chat.Type?,
    val lastMessageDate: String,
    val unreadCount: Int,
)
