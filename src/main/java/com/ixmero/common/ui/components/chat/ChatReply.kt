package com.ixmero.common.ui.components.chat

/** The message a reply refers to, as the reply views show it: sender and a text or image preview. */
data class ChatReply(
    val messageUuid: String,
    val senderName: String,
    val isSentByMe: Boolean,
    val previewType: Type,
    val formatTitle: Boolean = false,
) {
    sealed class Type {
        data class Text(val text: String?) : Type()

        data class Image(
            val previewPath: String?,
            val publicId: String?,
            val width: Int,
            val height: Int,
            val text: String?,
        ) : Type()
    }
}
