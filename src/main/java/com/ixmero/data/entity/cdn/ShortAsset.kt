package com.ixmero.data.entity.cdn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The part of an Asset a chat message shows: no uuid, url or timestamps. */
@Parcelize
data class ShortAsset(
    val filename: String? = null,
    val mimetype: String? = null,
    val fileSize: Long? = null,
    val thumbUrls: Map<String, ThumbUrl?>? = null,
    val publicId: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val localOriginalPath: String? = null
) : Parcelable
