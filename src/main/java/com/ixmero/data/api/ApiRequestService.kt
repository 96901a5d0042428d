package com.ixmero.data.api

import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.model.shareinfo.ShareInfo
import kotlinx.coroutines.Deferred
import org.threeten.bp.Instant

/** Requests between co-parents (swap, trade, reimbursement, …). */
interface ApiRequestService {
    /** Marks a request seen at [seenAt]; gives the request as it is now, or null. */
    fun markAsSeen(requestUuid: String, seenAt: Instant): Deferred<Request?>
    /** Sends a new [request]; the backend's copy is stored. */
    fun createRequest(request: Request): Deferred<Request>

    /** Sends [request] again in place of the declined [oldRequestUuid]. */
    fun resubmitRequest(oldRequestUuid: String, request: Request): Deferred<Unit>

    /** Answers (approve, reject with a reason), cancels or marks paid [requestUuid]; the backend's copy is stored. */
    fun changeState(requestUuid: String, state: RequestState, rejectReason: String? = null): Deferred<Request>

    /** Moves [requestUuid] into the user's calendar [calendarUuid]; the backend's copy is stored. */
    fun moveToCalendar(requestUuid: String, calendarUuid: String): Deferred<Request>

    /** Shares [requestUuid] with whom [shareInfo] names; the backend's copy is stored. */
    fun updateShareInfo(requestUuid: String, shareInfo: ShareInfo?): Deferred<Request>

    /** Approves the swap-days [requestUuid] for the user's own [childrenUuids]; the backend's copy is stored. */
    fun mergeSwapDays(requestUuid: String, childrenUuids: List<String>): Deferred<Request>
}
