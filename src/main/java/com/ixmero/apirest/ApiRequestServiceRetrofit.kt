/*
 * Wraps the request endpoints of ApiAppClose so that each call runs in an async block on
 * backgroundScope() and returns a Deferred. An exception from the call is rethrown when the caller
 * awaits it. After a successful call, the server's copy of the request is written through
 * RequestProvider; a resubmit instead hands its whole UpdatesResponse to UpdatesResponseSaver.
 * createRequest, changeState, mergeSwapDays and resubmitRequest then refresh reminders, each only
 * after the write. markAsSeen, moveToCalendar and updateShareInfo do not touch reminders.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.utils.ReminderUtils
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.threeten.bp.Instant

/** Requests between co-parents; their reminders follow the stored copy. */
@Singleton
class ApiRequestServiceRetrofit @Inject constructor(
    private val apiAppClose: ApiAppClose,
    private val reminderUtils: ReminderUtils,
    private val requestProvider: RequestProvider,
    private val updatesResponseSaver: UpdatesResponseSaver
) : ApiRequestService {

    /**
     * A null answer is stored nowhere, and the Deferred yields null. seenAt is sent as
     * Instant.toString(), its ISO-8601 text.
     */
    override fun markAsSeen(requestUuid: String, seenAt: Instant): Deferred<Request?> = backgroundScope().async {
        apiAppClose.markRequestAsSeen(requestUuid, mapOf("seen_at" to seenAt.toString()))
            ?.also { requestProvider.insertAll(listOf(it)) }
    }

    override fun createRequest(request: Request): Deferred<Request> = backgroundScope().async {
        apiAppClose.createRequest(request).also { requestProvider.insertAll(listOf(it)); reminderUtils.updateReminder(it) }
    }

    /**
     * The Deferred yields nothing. If updates.requests is null, no reminder is touched.
     */
    override fun resubmitRequest(oldRequestUuid: String, request: Request): Deferred<Unit> = backgroundScope().async {
        val updates = apiAppClose.resubmitRequest(oldRequestUuid, request)
        updatesResponseSaver.save(updates)
        updates.requests?.forEach { reminderUtils.updateReminder(it) }
    }

    /**
     * state goes as its toString() text. The map always holds a reject_reason entry, null
     * included.
     */
    override fun changeState(requestUuid: String, state: RequestState, rejectReason: String?): Deferred<Request> = backgroundScope().async {
        apiAppClose.updateRequest(requestUuid, mapOf("state" to state.toString(), "reject_reason" to rejectReason))
            .also { requestProvider.insertAll(listOf(it)); reminderUtils.updateReminder(it) }
    }

    /**
     * The single calendar is sent as a one-element list under calendar_uuids.
     */
    override fun moveToCalendar(requestUuid: String, calendarUuid: String): Deferred<Request> = backgroundScope().async {
        apiAppClose.updateRequest(requestUuid, mapOf("calendar_uuids" to listOf(calendarUuid)))
            .also { requestProvider.insertAll(listOf(it)) }
    }

    override fun updateShareInfo(requestUuid: String, shareInfo: ShareInfo?): Deferred<Request> = backgroundScope().async {
        apiAppClose.updateRequest(requestUuid, mapOf("share_info" to shareInfo))
            .also { requestProvider.insertAll(listOf(it)) }
    }

    override fun mergeSwapDays(requestUuid: String, childrenUuids: List<String>): Deferred<Request> = backgroundScope().async {
        apiAppClose.mergeSwapDays(requestUuid, mapOf("children_uuids" to childrenUuids))
            .also { requestProvider.insertAll(listOf(it)); reminderUtils.updateReminder(it) }
    }
}
