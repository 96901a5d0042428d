package com.ixmero.db.chat.message.gallery

import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider
import com.ixmero.data.entity.chat.message.MessageForGallery
import com.ixmero.data.db.asset.AssetProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow

/**
 * The gallery messages over messageForGalleryDao. The table keeps no asset: a message's asset is kept
 * in the assets table (by public id) and set on the messages read back.
 */
class MessageForGalleryProviderImpl @Inject constructor(
    val messageForGalleryDao: MessageForGalleryDao,
    private val assetProvider: AssetProvider,
) : MessageForGalleryProvider {
    override suspend fun insertGalleryMessages(messages: List<MessageForGallery>) {
        messageForGalleryDao.saveMessages(messages)
        assetProvider.insertAssets(messages.mapNotNull { it.asset })
    }

    override suspend fun deleteAllGalleryMessages() = messageForGalleryDao.deleteAll()

    override fun observeGalleryMessages(
        chatUuid: String,
        types: List<String>,
    ): Flow<List<MessageForGallery>> = messageForGalleryDao.observeMessagesByTypes(chatUuid, types).map { withAssets(it) }

    override suspend fun getGalleryMessages(
        chatUuid: String,
        types: List<String>,
    ): List<MessageForGallery> = withAssets(messageForGalleryDao.getMessagesByTypes(chatUuid, types))

    private suspend fun withAssets(messages: List<MessageForGallery>) =
        messages.onEach { message -> message.asset = message.publicId?.let { assetProvider.getAssetByPublicId(it) } }
}
