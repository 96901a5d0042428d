package com.ixmero.chat.screen.chat.mvp

import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.utils.ioDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import javax.inject.Inject

/**
 * The messages of the params' chat created in [from, to) (either end may stay open): asked of the backend while the socket is connected
 * (the page is saved as it comes), else the stored ones.
 */
class ChatPaginationInteractor @Inject constructor(
    private val params: ChatConversationParams,
    private val connectivityFacade: WsConnectivityFacade,
    private val chatService: ApiChatService,
    private val messageProvider: MessageForChatProvider,
) {

    suspend fun loadRange(from: Instant? = null, to: Instant? = null): List<MessageForChat> = withContext(ioDispatcher()) {
        val messages = if (connectivityFacade.isConnected()) {
            runCatching { chatService.loadMessages(params.chatUuid, from = from, to = to, limit = RANGE_LIMIT) }
                .getOrElse { messageProvider.getMessagesForChat(params.chatUuid) }
        } else {
            messageProvider.getMessagesForChat(params.chatUuid)
        }
        messages.filter { message ->
            val at = message.createdAt ?: message.sentAt
            message.chatUuid == params.chatUuid && (from == null || at != null && !at.isBefore(from)) && (to == null || at != null && at.isBefore(to))
        }
    }

    /**
     * The pages either side of the message [messageUuid] asked of the backend while the socket is connected (saved as they
     * come); [onLoaded] gets the stored message, or null when the chat holds no such message.
     */
    suspend fun loadAround(messageUuid: String, pageSize: Int, onLoaded: (MessageForChat?) -> Unit) {
        val message = withContext(ioDispatcher()) {
            if (connectivityFacade.isConnected()) runCatching {
                chatService.loadMessages(params.chatUuid, beforeUuid = messageUuid, limit = pageSize)
                chatService.loadMessages(params.chatUuid, afterUuid = messageUuid, limit = pageSize)
            }
            messageProvider.getMessageByUuid(messageUuid)?.takeIf { it.chatUuid == params.chatUuid }
        }
        onLoaded(message)
    }

    private companion object {
        const val RANGE_LIMIT = 1000
    }
}
