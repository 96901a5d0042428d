/*
 * Parcelable image viewer input: a nullable asset public id and a nullable local file Uri.
 */
package com.ixmero.mediaapi.navigation.params

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewImageViewerParams(
        val assetPublicId: String?,
        val localFileUri: Uri?,
): Parcelable
