package com.ixmero.chat.screen.chat

import androidx.lifecycle.LifecycleOwner
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.chat.screen.chat.mvp.model.ChatMessageFactory
import com.ixmero.chat.ui.PagedMessageViewData
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.entity.chat.message.MessageForChat
import javax.inject.Inject

/**
 * Turns a chat's messages into the rows a [com.ixmero.chat.ui.MessagesView] shows: oldest first, with their
 * senders, a reply drawn with the message it answers (looked up in the store when it is not among them), a shared
 * record with its share row.
 */
class PagingHelper @Inject constructor(
    private val messageProvider: MessageForChatProvider,
    private val chatMessageFactory: ChatMessageFactory,
    private val lifecycleOwner: LifecycleOwner,
    private val chatProvider: ChatProvider,
    private val defaultSizes: AssetUtil.DefaultSizes,
) {

    suspend fun viewData(chatUuid: String, messages: List<MessageForChat>, members: Map<String, ChatMember>): PagedMessageViewData {
        val rows = mutableMapOf<String, ChatMessage>()
        val list = messages.sortedBy { it.createdAt ?: it.sentAt }.map { message ->
            val reply = message.replyMessageUuid?.let { uuid ->
                rows[uuid] ?: messageProvider.getMessageByUuid(uuid)?.let { chatMessageFactory.create(it, members) }
            }
            val shared = message.meta?.let { messageProvider.getMessageWithMeta(message.uuid, true)?.expandedMeta }
            chatMessageFactory.create(message, members, reply, shared).also { rows[it.uuid] = it }
        }
        return PagedMessageViewData(list, chatProvider.getChatByUuid(chatUuid))
    }
}
