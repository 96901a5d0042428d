package com.ixmero.data.db.chat.message.chat

import androidx.paging.DataSource
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageWithRelations
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

interface MessageForChatProvider {
    suspend fun insertMessage(message: MessageForChat)

    suspend fun updateMessage(message: MessageForChat)

    suspend fun insertMessages(messages: List<MessageForChat>)

    suspend fun deleteMessages(messages: List<MessageForChat>)

    suspend fun getMessagesForChat(chatUuid: String): List<MessageForChat>

    suspend fun deleteMessagesForChat(chatUuid: String)

    /**
     * Counts the chat's messages created in [from, to).
     */
    suspend fun getMessagesBetween(
        chatUuid: String,
        from: Instant,
        to: Instant,
    ): Int

    suspend fun getMessageByUuid(uuid: String): MessageForChat?

    /** How many of the chat's messages were created from the stored message [messageUuid] on (0 when it is not stored). */
    suspend fun findPosition(chatUuid: String, messageUuid: String): Int

    suspend fun deleteMessageByUuid(uuid: String)

    /**
     * Returns null when no message matches messageUuid.
     */
    suspend fun getMessageWithMeta(
        messageUuid: String,
        addExpandedMeta: Boolean,
    ): MessageWithRelations?

    suspend fun getLastMessageForChat(chatUuid: String): MessageForChat?

    suspend fun getAllMessages(): List<MessageWithRelations>

    suspend fun getPendingMessages(): List<MessageForChat>

    suspend fun deleteAllMessages()

    suspend fun updateMessages(messages: List<MessageForChat>)

    /**
     * Needs the chat uuid as well as the message uuid. Returns null when nothing matches.
     */
    suspend fun getChatMessageByUuid(
        chatUuid: String,
        uuid: String,
    ): MessageWithRelations?

    suspend fun countMessages(): Int

    /**
     * The Instant cursor lets callers fetch only messages saved after a known point.
     */
    suspend fun getMessagesSavedAfter(
        chatUuid: String,
        lastSavedAt: Instant?,
    ): Flow<List<MessageWithRelations?>>

    /**
     * Each emission is a full list, not a single changed message.
     */
    fun observeAllMessages(): Flow<List<MessageForChat>>

    suspend fun getMessageMetaByUuid(uuid: String): MessageForChat?

    suspend fun getUnsentMessages(): List<MessageForChat>

    /**
     * The element is nullable, so a missing or deleted message can surface as null.
     */
    fun observeMessage(messageUuid: String): Flow<MessageWithRelations?>

    /** The chat's oldest message from another member that is not seen yet (null when there is none), again on each change. */
    fun observeFirstIncomingUnseenMessage(chatUuid: String): Flow<MessageForChat?>

    /**
     * Filters by one uuid plus a time range. Compare getMessagesBetween, which takes a chatUuid.
     */
    suspend fun getMessagesByUuidInRange(
        uuid: String,
        from: Instant,
        to: Instant,
    ): DataSource.Factory<Int, MessageWithRelations>

    suspend fun restoreNotSentMessagesFromBackup()
}
