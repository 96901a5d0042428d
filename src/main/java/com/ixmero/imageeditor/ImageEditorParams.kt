/*
 * Parcelable holder for one image Uri, so it can travel inside a Bundle or Intent.
 */
package com.ixmero.imageeditor

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ImageEditorParams(val imageUri: Uri) : Parcelable
