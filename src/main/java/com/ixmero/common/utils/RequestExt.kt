package com.ixmero.common.utils

import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.sharedprefereces.PrefUserInfo

/** A money request (invoice or reimbursement) that was approved and is still to be paid. */
fun Request.isMoneyRequest(): Boolean =
    (type == RequestType.INVOICE || type == RequestType.REIMBURSEMENT) && state == RequestState.APPROVED

/** An approved money request that another account sent the user: the user is the one to pay it. */
val Request.isPayable: Boolean
    get() = isMoneyRequest() && accountUuid != PrefUserInfo.accountUuid

/** The request's amount; a request without one counts as 0. */
val Request.moneyAmount: Double
    get() = amount ?: 0.0
