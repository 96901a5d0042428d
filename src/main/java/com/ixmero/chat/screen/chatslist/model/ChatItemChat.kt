/*
 * Chat-list row for a regular chat; every ChatItem property is a constructor parameter, so all of
 * them count in the generated equals, hashCode and copy.
 */
package com.ixmero.chat.screen.chatslist.model

import com.ixmero.data.entity.chat.Chat
import org.threeten.bp.Instant

data class ChatItemChat(
        override val itemUuid: String,
        override val message: String?,
        override val date: String?,
        override val members: List<*>,
        override val unreadCount: Int,
        override val positionDate: Instant?,
        override val type: Chat.Type?,
        override val newMessages: Int?,
        override val missedCallsCount: Int?
) : ChatItem
