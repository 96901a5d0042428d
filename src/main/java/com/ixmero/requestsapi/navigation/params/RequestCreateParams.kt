package com.ixmero.requestsapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.request.RequestType
import kotlinx.parcelize.Parcelize

/** Creating a request of the given type. */
@Parcelize
data class RequestCreateParams(
    val type: RequestType
) : Parcelable
