package com.ixmero.requestsapi.usecase

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestStates
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.entity.request.RequestsTypes
import com.ixmero.data.model.statistic.Direction
import org.threeten.bp.Instant

/**
 * Requests of the family: the stored ones observed by filters, fetched from the server, and the
 * reminders of pending requests restored after a reboot.
 */
interface RequestsInteractor {
    fun getAllByParamsLive(
        ids: List<String>?,
        types: List<RequestType> = RequestsTypes.ALL.types,
        states: List<RequestState> = RequestStates.ALL.states,
        direction: Direction = Direction.ALL,
        startDate: Instant?,
        endDate: Instant?
    ): LiveData<List<Request>>

    fun fetchRequests(
        participantId: String?,
        requestsTypes: List<RequestType>,
        startDate: Instant,
        endDate: Instant,
        direction: Direction
    ): LiveData<List<Request>?>

    fun restoreReminders()
}
