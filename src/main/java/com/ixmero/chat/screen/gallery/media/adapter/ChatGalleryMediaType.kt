package com.ixmero.chat.screen.gallery.media.adapter

/** A video cell shows the play mark over its picture. */
enum class ChatGalleryMediaType {
    IMAGE, VIDEO
}
