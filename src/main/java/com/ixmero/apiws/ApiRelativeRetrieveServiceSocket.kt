/*
 * Fetches a family's relatives as a "retrieve" event on the "relatives" topic.
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toReply
import com.ixmero.data.api.ApiRelativeRetrieveService
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiRelativeRetrieveServiceSocket @Inject constructor(private val service: WsService) : ApiRelativeRetrieveService {

    /**
     * Only the family uuid is sent. A null reply or missing relatives gives an empty list, so
     * "none found" and "no reply" look the same to the caller.
     */
    override fun retrieve(familyUuid: String): Deferred<List<Relative>> = backgroundScope().async {
        service.pushAndSave(WsRequest(hashMapOf("family_uuid" to familyUuid), "relatives", "retrieve"))
            .toReply<UpdatesResponse>()?.relatives.orEmpty()
    }
}
