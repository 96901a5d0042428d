/*
 * Turns any Message into a MessageForGallery; JvmName sets the class name Java callers see.
 */
@file:JvmName("MessageForGalleryKt")

package com.ixmero.data.entity.chat.message

/**
 * Passes the 19 Message properties by reference, sharing lists and objects; saved, deleted,
 * seenable and savedAt stay null even if the receiver already is a MessageForGallery.
 */
fun Message.toMessageForGallery(): MessageForGallery {
    return MessageForGallery(
        uuid = this.uuid,
        sentAt = this.sentAt,
        recipientUuids = this.recipientUuids,
        system = this.system,
        chatUuid = this.chatUuid,
        accountUuid = this.accountUuid,
        updatedAt = this.updatedAt,
        createdAt = this.createdAt,
        body = this.body,
        status = this.status,
        statuses = this.statuses,
        seenAt = this.seenAt,
        asset = this.asset,
        publicId = this.publicId,
        replyMessageUuid = this.replyMessageUuid,
        prevMessageUuid = this.prevMessageUuid,
        nextMessageUuid = this.nextMessageUuid,
        meta = this.meta,
        type = this.type
    )
}
