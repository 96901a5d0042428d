/*
 * Chat-list row for a connection request; message, date, members, unread count and type default to
 * empty values.
 */
package com.ixmero.chat.screen.chatslist.model

import com.ixmero.data.entity.chat.Chat
import org.threeten.bp.Instant

data class ChatItemConnectionRequest(
    override val itemUuid: String,
    override val message: String? = null,
    override val date: String? = null,
    override val members: List<*> = emptyList<Any>(),
    override val unreadCount: Int = 0,
    override val positionDate: Instant?,
    override val type: Chat.Type? = null,
    val isShowBottom: Boolean,
) : ChatItem {
    /**
     * Body properties start null and stay out of the generated equals, hashCode and copy.
     */
    override var missedCallsCount: Int? = null
    override var newMessages: Int? = null
}
