package com.ixmero.chat.screen.gallery.document.adapter

import com.ixmero.common.utils.glide.PublicId
import org.threeten.bp.ZonedDateTime

/** One document row of the gallery; [isLoading] marks the row shown while an older page loads. */
data class ChatGalleryDocumentAdapterItem(
    val uuid: String,
    val isSent: Boolean,
    val publicId: PublicId?,
    val attachUrl: String?,
    val title: String?,
    val subtitle: String?,
    val size: String,
    val extension: String,
    val mimeType: String,
    val createdAt: ZonedDateTime?,
    val isLoading: Boolean = false,
)

/** The loading row put after the documents while the next page is asked for. */
fun loadingItem() = ChatGalleryDocumentAdapterItem(
    uuid = "", isSent = false, publicId = null, attachUrl = null, title = null, subtitle = null,
    size = "", extension = "", mimeType = "", createdAt = null, isLoading = true
)
