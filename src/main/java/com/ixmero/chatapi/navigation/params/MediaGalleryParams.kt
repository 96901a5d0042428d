/*
 * Parcelable argument carrying one chat UUID for the media gallery screen.
 */
package com.ixmero.chatapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaGalleryParams(
    val chatUuid: String
) : Parcelable
