/*
 * Updates and deletes parent day ranges on the "parent_day_ranges" topic.
 */
package com.ixmero.apiws

import com.google.gson.JsonObject
import com.ixmero.apiws.socket.toPayload
import com.ixmero.apiws.socket.toReply
import com.ixmero.data.api.ApiParentTimeService
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiParentTimeServiceSocket @Inject constructor(private val service: WsService) : ApiParentTimeService {

    /**
     * This uses push, not pushAndSave, and reads the reply itself. A reply that is not a
     * JsonObject makes the cast yield null. Otherwise the "parent_day_ranges" member is turned
     * into a list, and a null result becomes an empty list.
     */
    override fun updateRange(parentDayRange: ParentDayRange): Deferred<List<ParentDayRange>> = backgroundScope().async {
        // the reply has the updates' shape: the changed ranges under their topic
        (service.push(WsRequest(parentDayRange.toPayload(), "parent_day_ranges", "update")) as? JsonObject)
            ?.get("parent_day_ranges").toReply<List<ParentDayRange>>().orEmpty()
    }

    /**
     * Only the range's uuid is sent. The reply is ignored, and the Deferred completes with Unit.
     */
    override fun deleteRange(parentDayRange: ParentDayRange): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(hashMapOf("uuid" to parentDayRange.uuid), "parent_day_ranges", "delete"))
        Unit
    }
}
