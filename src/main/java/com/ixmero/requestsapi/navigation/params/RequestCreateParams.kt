package com.ixmero.requestsapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.request.RequestType
import kotlinx.parcelize.Parcelize

/** Creating a request of the given type (a reimbursement with the expenses already picked). */
@Parcelize
data class RequestCreateParams(
    val type: RequestType,
    val expenseUuids: List<String> = emptyList()
) : Parcelable
