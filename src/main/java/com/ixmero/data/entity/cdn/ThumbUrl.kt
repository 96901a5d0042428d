package com.ixmero.data.entity.cdn

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One thumbnail of an asset; Asset.thumbUrls keys them by size. */
@Parcelize
data class ThumbUrl(
    @SerializedName("url") val url: String? = null
) : Parcelable
