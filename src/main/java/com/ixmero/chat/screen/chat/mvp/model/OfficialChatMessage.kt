package com.ixmero.chat.screen.chat.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One item of an official (announcement) chat post: a text or a file. */
@Parcelize
data class OfficialChatMessage(
    val itemType: ItemType,
    val text: String? = null,
    val asset: File? = null,
    val attachedAsset: File? = null,
) : Parcelable {
    enum class ItemType { TEXT, ASSET }

    @Parcelize
    data class File(val fileName: String?, val publicId: String? = null) : Parcelable
}
