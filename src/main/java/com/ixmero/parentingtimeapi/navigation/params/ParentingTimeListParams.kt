/*
 * Parcelable argument whose only input is one required, non-null calendar UUID.
 */
package com.ixmero.parentingtimeapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentingTimeListParams(
    val calendarUuid: String
) : Parcelable
