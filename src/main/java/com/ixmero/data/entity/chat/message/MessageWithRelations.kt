/*
 * Bundles a message with its metadata, asset, status history, replied-to message and expanded
 * metadata, any of which may be null.
 */
package com.ixmero.data.entity.chat.message

import com.ixmero.data.entity.cdn.ShortAsset

data class MessageWithRelations(
    val message: ShortMessage,
    val meta: MessageMeta?,
    val asset: ShortAsset?,
    val statuses: List<MessageHistory>?,
    val replyMessage: MessageWithAsset?,
    val expandedMeta: MessageMetaExpanded?
) {
    /**
     * Builds one without expanded metadata, which is then null.
     */
    constructor(
        message: ShortMessage,
        meta: MessageMeta?,
        asset: ShortAsset?,
        statuses: List<MessageHistory>?,
        replyMessage: MessageWithAsset?
    ) : this(message, meta, asset, statuses, replyMessage, null)
}
