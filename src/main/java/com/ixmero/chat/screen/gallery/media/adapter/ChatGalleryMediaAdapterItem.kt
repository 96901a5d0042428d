/*
 * One gallery cell: its message, whether the server has it, remote and local sources, and media
 * type.
 */
package com.ixmero.chat.screen.gallery.media.adapter

import android.net.Uri
import com.ixmero.common.utils.glide.PublicId

data class ChatGalleryMediaAdapterItem(
    val messageUuid: String,
    val isMessageExistOnServer: Boolean,
    val publicId: PublicId?,
    val url: String?,
    val localUrl: Uri?,
    val type: ChatGalleryMediaType
)
