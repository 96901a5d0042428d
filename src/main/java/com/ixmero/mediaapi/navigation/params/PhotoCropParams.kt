/*
 * Crop request parameters: a fragment tag plus a source enum, CAMERA or GALLERY, made Parcelable.
 */
package com.ixmero.mediaapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoCropParams(
        val targetFragmentTag: String,
        val from: From
): Parcelable {

    enum class From {
        CAMERA, GALLERY
    }

}
