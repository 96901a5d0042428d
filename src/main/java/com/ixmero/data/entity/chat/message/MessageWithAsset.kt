/*
 * Pairs a message with its optional asset and derives a CDN link and a sent flag from the message
 * alone.
 */
package com.ixmero.data.entity.chat.message

import com.ixmero.data.entity.cdn.ShortAsset
import com.ixmero.data.utils.extensions.appendPath

data class MessageWithAsset(
    val message: ShortMessage,
    val asset: ShortAsset?
) {
    /**
     * Null when publicId is null or blank; otherwise publicId is appended to the fixed CDN base.
     */
    val cdnUrl: String?
        get() = if (!message.publicId.isNullOrBlank()) {
            "https://api.chat.example:443/cdn/".appendPath(message.publicId!!)
        } else {
            null
        }

    /**
     * A null status counts as not sent.
     */
    val isSent: Boolean
        get() = message.status != null && message.status != MessageStatus.NOT_SEND
}
