package com.ixmero.db.chat.message.gallery

import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider
import com.ixmero.data.entity.chat.message.MessageForGallery
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Thin delegation layer: each method forwards its arguments unchanged to messageForGalleryDao,
 * with no filtering, mapping or dispatcher switch.
 */
class MessageForGalleryProviderImpl @Inject constructor(
    val messageForGalleryDao: MessageForGalleryDao,
) : MessageForGalleryProvider {
    override suspend fun insertGalleryMessages(messages: List<MessageForGallery>) {
        messageForGalleryDao.saveMessages(messages)
    }

    override fun observeGalleryMessages(
        chatUuid: String,
        types: List<String>,
    ): Flow<List<MessageForGallery>> = messageForGalleryDao.observeMessagesByTypes(chatUuid, types)

    override suspend fun getGalleryMessages(
        chatUuid: String,
        types: List<String>,
    ): List<MessageForGallery> = messageForGalleryDao.getMessagesByTypes(chatUuid, types)
}
