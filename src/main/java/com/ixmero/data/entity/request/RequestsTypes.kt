package com.ixmero.data.entity.request

/** The request types a list or statistic shows: all of them, payment requests only, or reimbursements only. */
enum class RequestsTypes(val types: List<RequestType>) {
    ALL(RequestType.entries),
    PAYMENT_ONLY(listOf(RequestType.INVOICE)),
    REIMBURSEMENT_ONLY(listOf(RequestType.REIMBURSEMENT)),
}
