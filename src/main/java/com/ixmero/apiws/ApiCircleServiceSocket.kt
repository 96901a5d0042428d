/*
 * Joins a circle by pushing the code request's payload as a "join" event on the "circles" topic.
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toPayload
import com.ixmero.data.api.ApiCircleService
import com.ixmero.data.api.requests.circle.ApplyCodeRequest
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiCircleServiceSocket @Inject constructor(private val service: WsService) : ApiCircleService {

    /**
     * The Deferred completes with Unit once the push returns. A failed push rethrows at await.
     */
    override fun join(request: ApplyCodeRequest): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(request.toPayload(), "circles", "join"))
        Unit
    }
}
