/*
 * Declares read access to messages with their relations. A chat's messages come as a flow or as
 * paged sources, over the whole chat or a from–to range. Single messages are looked up by uuid,
 * optionally within a chat. It also gives a full list and flows of a message or of messages since
 * a saved-at mark.
 */
package com.ixmero.db.chat.messagewithrelations

import androidx.paging.DataSource
import androidx.room.Dao
import com.ixmero.data.entity.chat.message.MessageWithRelations
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageWithRelationsDao {
    fun observeMessagesForChat(chatUuid: String): Flow<List<MessageWithRelations>>

    fun getPagedMessagesForChat(uuid: String): DataSource.Factory<Int, MessageWithRelations>

    fun getPagedMessagesInRange(
        uuid: String,
        from: String,
        to: String,
    ): DataSource.Factory<Int, MessageWithRelations>

    suspend fun getMessageWithRelations(messageUuid: String): MessageWithRelations?

    suspend fun getMessageInChat(
        chatUuid: String,
        messageUuid: String,
    ): MessageWithRelations?

    suspend fun getAllMessagesWithRelations(): List<MessageWithRelations>

    /**
     * The emitted list has nullable elements, so collectors must cope with null entries.
     */
    fun observeMessagesSince(
        chatUuid: String,
        lastLoadedSavedAt: String,
    ): Flow<List<MessageWithRelations?>>

    fun observeMessageWithRelations(messageUuid: String): Flow<MessageWithRelations>
}
