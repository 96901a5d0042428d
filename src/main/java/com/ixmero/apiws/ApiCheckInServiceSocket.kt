/*
 * Creates and loads check-ins by pushing the request's payload on the "check_ins" topic, as
 * "create" or "filter".
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toPayload
import com.ixmero.data.api.ApiCheckInService
import com.ixmero.data.api.requests.checkins.CheckInCreateRequest
import com.ixmero.data.api.requests.checkins.CheckInListRequest
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiCheckInServiceSocket @Inject constructor(private val service: WsService) : ApiCheckInService {

    override fun createCheckIn(createRequest: CheckInCreateRequest): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(createRequest.toPayload(), "check_ins", "create"))
        Unit
    }

    /**
     * The reply is not read and nothing is returned to the caller. The Deferred just completes
     * with Unit once pushAndSave returns.
     */
    override fun loadCheckIns(listRequest: CheckInListRequest): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(listRequest.toPayload(), "check_ins", "filter"))
        Unit
    }
}
