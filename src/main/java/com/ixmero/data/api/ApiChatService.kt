package com.ixmero.data.api

import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageType
import kotlinx.coroutines.Deferred
import org.threeten.bp.Instant

/** Chats and their messages (WebSocket topic "chats"). */
interface ApiChatService {
    /** A chat with these members; an existing one is returned when it already exists. */
    fun chatCreate(memberUuids: List<String>): Deferred<Chat?>

    /** The chat as the backend holds it (saved locally as well); fails when the backend has no such chat. */
    fun getChat(chatUuid: String): Deferred<Chat>

    /** A page of a chat's messages of [messageTypes], older than [lastMessageUuid]; saved locally as well (the gallery reads its pages back from the store). */
    suspend fun getMessages(
        paternalUuid: String,
        lastMessageUuid: String?,
        messageTypes: List<MessageType>
    ): List<MessageForChat>

    /** A page of a chat's messages around the given bounds; saved locally as well. */
    suspend fun loadMessages(
        chatUuid: String,
        beforeUuid: String? = null,
        afterUuid: String? = null,
        query: String? = null,
        from: Instant? = null,
        to: Instant? = null,
        limit: Int = 20
    ): List<MessageForChat>

    suspend fun loadMessagesForGallery(
        chatUuid: String,
        beforeUuid: String? = null,
        afterUuid: String? = null,
        limit: Int = 20,
        messageTypes: List<MessageType>
    ): List<MessageForChat>

    /** Marks the messages seen by the user; gives the messages the backend marked. */
    suspend fun markSeen(messageUuids: List<String>): List<MessageForChat>

    suspend fun loadSavedMessages(chatUuid: String, beforeUuid: String? = null, limit: Int = 20): List<MessageForChat>
}
