/*
 * Turns the stored requests into live, filtered lists and sets payment reminders again. Request
 * types and states are turned into strings with toString before being passed to the provider's
 * observeFiltered, along with the date bounds. Each emitted list is then filtered in memory by
 * participant inside LiveData.map, and the shared involves helper decides who takes part in a
 * request. restoreReminders starts its work in its own background scope and returns without
 * waiting for it.
 */
package com.ixmero.requests.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ixmero.common.usecase.seen.SeenInteractor
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.model.statistic.Direction
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.utils.ReminderUtils
import com.ixmero.requestsapi.usecase.RequestsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import timber.log.Timber
import javax.inject.Inject

/**
 * Requests of the family as stored: observed through filters, and their payment reminders set
 * again after a reboot.
 */
class RequestsInteractorImpl @Inject constructor(
    private val requestProvider: RequestProvider,
    private val reminderUtils: ReminderUtils,
    private val seenInteractor: SeenInteractor,
    private val prefRequest: PrefRequest
) : RequestsInteractor {

    /**
     * The SupervisorJob keeps the scope usable for later restoreReminders calls after a launched
     * job fails, and the IO dispatcher keeps the database read off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** ids: the requests' participants (author or child); null keeps every request. */
    override fun getAllByParamsLive(
        ids: List<String>?,
        types: List<RequestType>,
        states: List<RequestState>,
        direction: Direction,
        startDate: Instant?,
        endDate: Instant?
    ): LiveData<List<Request>> =
        requestProvider.observeFiltered(types.map { it.toString() }, states.map { it.toString() }, startDate, endDate)
            .map { requests -> requests.filter { ids == null || ids.any { id -> it.involves(id) } } }

    /** The participant's requests in the range; SENT keeps those the participant wrote, other directions those written to them. */
    override fun fetchRequests(
        participantId: String?,
        requestsTypes: List<RequestType>,
        startDate: Instant,
        endDate: Instant,
        direction: Direction
    ): LiveData<List<Request>?> =
        requestProvider.observeFiltered(requestsTypes.map { it.toString() }, RequestState.values().map { it.toString() }, startDate, endDate)
            .map { requests ->
                requests.filter { request ->
                    participantId == null || when (direction) {
                        // ALL matches any of the three roles. With accountUuid "a", whoUuid "b"
                        // and participant "b", ALL keeps the request, SENT drops it, and every
                        // other direction keeps it because "b" is involved but is not the author.
                        Direction.ALL -> request.involves(participantId)
                        // SENT matches on authorship alone, so a participant who is only whoUuid
                        // or a child does not count here.
                        Direction.SENT -> request.accountUuid == participantId
                        else -> request.accountUuid != participantId && request.involves(participantId)
                    }
                }
            }

    /**
     * Only APPROVED requests get their reminder set again, and the caller is not told when this
     * finishes or whether it worked.
     */
    override fun restoreReminders() {
        scope.launch {
            try {
                requestProvider.getByStates(listOf(RequestState.APPROVED.toString()))
                    .forEach { reminderUtils.updateReminder(it) }
            } catch (e: Throwable) {
                // An exception from the read, or from any single updateReminder, ends the loop at
                // that point and is only logged, so reminders later in the list stay unset.
                Timber.e(e)
            }
        }
    }

    /**
     * A null childrenUuids counts as not involved, because null == true is false.
     */
    private fun Request.involves(id: String) =
        accountUuid == id || whoUuid == id || childrenUuids?.contains(id) == true
}
