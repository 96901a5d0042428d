package com.ixmero.statisticapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The parenting time statistic of one relative. */
@Parcelize
data class ParentingTimeStatisticTabParams(
    val relativeId: String
) : Parcelable
