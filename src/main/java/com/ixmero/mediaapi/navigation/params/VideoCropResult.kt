/*
 * Video crop output: a nullable cropped Uri plus integer width and height.
 */
package com.ixmero.mediaapi.navigation.params

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoCropResult(
        val videoCroppedUri: Uri?,
        val width: Int,
        val height: Int,
): Parcelable
