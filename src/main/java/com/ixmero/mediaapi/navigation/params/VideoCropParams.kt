/*
 * Parcelable pair of a fragment tag and a non-null video Uri.
 */
package com.ixmero.mediaapi.navigation.params

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoCropParams(
        val targetFragmentTag: String,
        val videoUri: Uri,
): Parcelable
