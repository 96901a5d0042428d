package com.ixmero.requests.adapter.list.model

import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType

/**
 * One row of a requests list: texts ready to show, the amount for the payment total, and whether
 * the row is picked for payment.
 */
data class RequestsListAdapterItem(
    val uuid: String,
    val title: String,
    val description: String,
    val time: String,
    val amount: Double,
    val cost: String?,
    val type: RequestType?,
    val state: RequestState?,
    val avatars: List<Pair<String?, Any?>>,
    var isSelected: Boolean = false,
    /** The account the money goes to: the one who asked for it. */
    val recipientId: String? = null
)
