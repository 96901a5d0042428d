/*
 * Parcelable argument naming one range by UUID and choosing whether its actual or planned version
 * is shown.
 */
package com.ixmero.parentingtimeapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentDayRangesDetailsParams(
    val rangeUuid: String,
    val showingType: ShowingType
) : Parcelable {
    enum class ShowingType {
        ACTUAL, PLANNED
    }
}
