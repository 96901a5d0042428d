/*
 * Parcelable navigation argument holding a single required, non-null UUID string.
 */
package com.ixmero.parentingtimeapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentDayRangesEditParams(
    val uuid: String
) : Parcelable
