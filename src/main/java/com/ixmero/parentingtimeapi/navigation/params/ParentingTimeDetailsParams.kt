/*
 * Parcelable argument pairing a required template UUID with an optional, nullable calendar UUID.
 */
package com.ixmero.parentingtimeapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentingTimeDetailsParams(
    val templateUuid: String,
    val calendarUuid: String?
) : Parcelable
