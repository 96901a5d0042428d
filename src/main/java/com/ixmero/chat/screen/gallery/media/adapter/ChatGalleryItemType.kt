/*
 * Distinguishes rows of media cells from placeholder rows in the gallery list.
 */
package com.ixmero.chat.screen.gallery.media.adapter

enum class ChatGalleryItemType {
    ITEM, PLACEHOLDER
}
