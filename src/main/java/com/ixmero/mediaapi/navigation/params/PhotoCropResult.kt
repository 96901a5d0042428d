/*
 * Crop result: a nullable cropped public id plus the From value it came from.
 */
package com.ixmero.mediaapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoCropResult(
        val photoCroppedPublicId: String?,
        val from: PhotoCropParams.From,
): Parcelable
