package com.ixmero.data.api

import com.ixmero.data.entity.request.Request
import kotlinx.coroutines.Deferred
import org.threeten.bp.Instant

/** Requests between co-parents (swap, trade, reimbursement, …). */
interface ApiRequestService {
    /** Marks a request seen at [seenAt]; gives the request as it is now, or null. */
    fun markAsSeen(requestUuid: String, seenAt: Instant): Deferred<Request?>
    /** Sends [request] again in place of the declined [oldRequestUuid]. */
    fun resubmitRequest(oldRequestUuid: String, request: Request): Deferred<Unit>
}
