/*
 * Parcelable arguments for the deprecated viewer: a remote asset id or a local file URI, both
 * nullable.
 */
package com.ixmero.common.ui.components.imageviewer

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Use NewImageViewerFragment")
@Parcelize
data class ImageViewerParams(
    val assetPublicId: String?,
    val localFileUri: Uri?,
) : Parcelable
