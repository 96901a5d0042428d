package com.ixmero.chat.screen.gallery

import com.ixmero.data.api.ApiChatService
import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider
import com.ixmero.data.entity.chat.message.MessageType
import javax.inject.Inject

/**
 * Brings the chat's gallery messages that came after the newest stored one: the backend's pages are
 * saved (the gallery table among them), so the gallery screens, which observe the stored messages, show them.
 */
class GalleryNewMessageLoadInteractor @Inject constructor(
    private val messageProvider: MessageForGalleryProvider,
    private val chatService: ApiChatService,
) {
    suspend fun loadNewMessages(chatUuid: String, types: List<MessageType>) {
        val newestUuid = messageProvider.getGalleryMessages(chatUuid, types.map { it.name }).firstOrNull()?.uuid
        chatService.loadMessagesForGallery(chatUuid, afterUuid = newestUuid, messageTypes = types)
    }
}
