/*
 * Builds a placeholder row with no cells and no date.
 */
package com.ixmero.chat.screen.gallery.media.adapter

fun createPlaceholderItem(): ChatGalleryMediaListAdapterItem {
    return ChatGalleryMediaListAdapterItem(listOf(), null, type = ChatGalleryItemType.PLACEHOLDER)
}
