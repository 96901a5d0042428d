/*
 * Holds a nullable public id and a nullable local Uri; the types allow both to be null.
 */
package com.ixmero.mediaapi.navigation.params

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaPlayerParams(
        val publicId: String?,
        val localFileUri: Uri?,
): Parcelable {
    companion object
}
