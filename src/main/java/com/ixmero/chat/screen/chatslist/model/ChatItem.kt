/*
 * Common shape for rows in the chat list, letting plain chats and connection requests share one
 * list type.
 */
package com.ixmero.chat.screen.chatslist.model

import com.ixmero.data.entity.chat.Chat
import org.threeten.bp.Instant

interface ChatItem {
    val itemUuid: String
    val message: String?
    val date: String?
    val members: List<*>
    val unreadCount: Int
    val positionDate: Instant?
    val type: Chat.Type?
    val missedCallsCount: Int?
    val newMessages: Int?
}
