/*
 * One row: its cells (the adapter shows three), header date, and row kind.
 */
package com.ixmero.chat.screen.gallery.media.adapter

import org.threeten.bp.ZonedDateTime

data class ChatGalleryMediaListAdapterItem(
    val mediaItems: List<ChatGalleryMediaAdapterItem>,
    val createdDate: ZonedDateTime?,
    val type: ChatGalleryItemType = ChatGalleryItemType.ITEM
)
