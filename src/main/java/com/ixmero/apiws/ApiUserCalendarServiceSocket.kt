package com.ixmero.apiws

import com.ixmero.data.api.ApiUserCalendarService
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiUserCalendarServiceSocket @Inject constructor(private val service: WsService) : ApiUserCalendarService {

    override fun updatePosition(uuid: String, groupUuid: String?): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(hashMapOf("uuid" to uuid, "group_uuid" to groupUuid), "user_calendars", "update_position"))
        Unit
    }
}
