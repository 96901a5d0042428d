package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Creating a check-in in the given circle. */
@Parcelize
data class CheckInCreateParams(
    val circleId: String
) : Parcelable
