/*
 * Parcelable argument carrying a single editable flag.
 */
package com.ixmero.ipayouapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadDocumentsParams(
    val editable: Boolean
) : Parcelable
