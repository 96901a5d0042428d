/*
 * Pushes a calendar-items request as a "filter" event on the "misc" topic, with a longer wait.
 */
package com.ixmero.apiws

import com.ixmero.data.api.ApiMiscService
import com.ixmero.data.api.requests.misc.CalendarItemsRequest
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.model.payload.toPayloadMap
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiMiscServiceSocket @Inject constructor(private val service: WsService) : ApiMiscService {

    override fun send(request: CalendarItemsRequest): Deferred<Unit> = backgroundScope().async {
        // timeoutMillis = 60000L allows this push up to one minute. The reply is not read here.
        service.pushAndSave(WsRequest(request.toPayloadMap(), "misc", "filter"), timeoutMillis = 60000L)
        Unit
    }
}
