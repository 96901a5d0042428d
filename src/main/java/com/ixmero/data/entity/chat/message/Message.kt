package com.ixmero.data.entity.chat.message

import com.ixmero.data.entity.cdn.Asset
import org.threeten.bp.Instant

/**
 * What MessageForChat and MessageForGallery share: the columns of the Message table plus the
 * statuses, asset and meta that arrive with a message but are stored in their own tables.
 */
interface Message {
    val uuid: String
    val sentAt: Instant?
    val recipientUuids: List<String>?
    val system: SystemType?
    val chatUuid: String?
    val accountUuid: String?
    val updatedAt: Instant?
    val createdAt: Instant?
    val body: String?
    val status: MessageStatus?
    var statuses: List<MessageHistory>?
    val seenAt: Instant?
    val asset: Asset?
    var publicId: String?
    val replyMessageUuid: String?
    val prevMessageUuid: String?
    val nextMessageUuid: String?
    var meta: MessageMeta?
    val type: MessageType?
}
