package com.ixmero.requestsapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The requests offered for payment; preSelectedRequestUuids start out checked. */
@Parcelize
data class RequestSelectAndPayParams(
    val requestUuids: List<String>,
    val preSelectedRequestUuids: List<String> = emptyList()
) : Parcelable
