package com.ixmero.requestsapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.request.RequestsTypes
import com.ixmero.data.model.statistic.Direction
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/** The requests of one group of types between startDate and endDate, optionally of one user. */
@Parcelize
data class RequestsTypesParam(
    val requestsType: RequestsTypes,
    val startDate: Instant,
    val endDate: Instant,
    val userId: String? = null,
    val direction: Direction = Direction.ALL
) : Parcelable
