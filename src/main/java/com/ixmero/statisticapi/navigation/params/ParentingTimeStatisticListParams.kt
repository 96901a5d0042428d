package com.ixmero.statisticapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * The parenting time ranges of one user in the month starting at date, for one parent day
 * (dayUuid), as planned or actual time.
 */
@Parcelize
data class ParentingTimeStatisticListParams(
    val date: Instant,
    val userUuid: String?,
    val dayUuid: String?,
    val tab: Tab,
    val showAllParentingTime: Boolean = false,
    val shouldShowMePercentage: Boolean = true
) : Parcelable {
    enum class Tab { PLANNED, ACTUAL }
}
