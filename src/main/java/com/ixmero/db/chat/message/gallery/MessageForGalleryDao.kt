package com.ixmero.db.chat.message.gallery

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageForGalleryDao {
    suspend fun saveMessages(messages: List<MessageForGallery>)

    /**
     * Unlike getMessagesByTypes, this keeps emitting as the underlying table changes.
     */
    fun observeMessagesByTypes(chatUuid: String, types: List<String>): Flow<List<MessageForGallery>>

    suspend fun getMessagesByTypes(chatUuid: String, types: List<String>): List<MessageForGallery>
}
