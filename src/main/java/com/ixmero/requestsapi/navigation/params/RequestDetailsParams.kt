package com.ixmero.requestsapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The details of one request. */
@Parcelize
data class RequestDetailsParams(
    val requestUuid: String
) : Parcelable
