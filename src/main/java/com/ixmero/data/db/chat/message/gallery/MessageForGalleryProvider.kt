/*
 * Declares suspending insert and full delete of MessageForGallery records. It also declares reads
 * of one chat's gallery messages, filtered by a list of type strings, either fetched once or
 * watched as a Flow.
 */
package com.ixmero.data.db.chat.message.gallery

import com.ixmero.data.entity.chat.message.MessageForGallery

import kotlinx.coroutines.flow.Flow

interface MessageForGalleryProvider {
    suspend fun insertGalleryMessages(messages: List<MessageForGallery>)

    suspend fun deleteAllGalleryMessages()

    fun observeGalleryMessages(
        chatUuid: String,
        types: List<String>,
    ): Flow<List<MessageForGallery>>

    suspend fun getGalleryMessages(
        chatUuid: String,
        types: List<String>,
    ): List<MessageForGallery>
}
