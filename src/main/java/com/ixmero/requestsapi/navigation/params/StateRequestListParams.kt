package com.ixmero.requestsapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/** The requests of [types] in [state] between startDate and endDate, on [calendarUuids] (all when empty). */
@Parcelize
data class StateRequestListParams(
    val state: RequestState,
    val types: List<RequestType>,
    val startDate: Instant,
    val endDate: Instant,
    val calendarUuids: List<String>
) : Parcelable
