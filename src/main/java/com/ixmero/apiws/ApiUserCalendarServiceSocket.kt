/*
 * Updates calendar ordering, calendar groups and calendars over the WebSocket. Each method builds
 * its payload map by hand from the entity's fields, waits for pushAndSave, and completes with
 * Unit.
 */
package com.ixmero.apiws

import com.ixmero.data.api.ApiUserCalendarService
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiUserCalendarServiceSocket @Inject constructor(private val service: WsService) : ApiUserCalendarService {

    /**
     * A null groupUuid is sent as "group_uuid": null. The position is passed as given, with no
     * range check here.
     */
    override fun updatePosition(uuid: String, groupUuid: String?, position: Int): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(hashMapOf("uuid" to uuid, "group_uuid" to groupUuid, "position" to position), "user_calendars", "update_position"))
        Unit
    }

    override fun updateGroup(group: CalendarGroup): Deferred<Unit> = backgroundScope().async {
        // group.type goes into the map as it is; no renaming or lowercasing is done here.
        service.pushAndSave(WsRequest(hashMapOf("uuid" to group.uuid, "title" to group.title, "type" to group.type,
            "family_uuid" to group.familyUuid, "account_uuid" to group.accountUuid), "calendar_groups", "update"))
        Unit
    }

    /**
     * The create flag only chooses the event name, "create" or "update". The payload, uuid
     * included, is the same either way.
     */
    override fun saveCalendar(calendar: UserCalendar, create: Boolean): Deferred<Unit> = backgroundScope().async {
        service.pushAndSave(WsRequest(hashMapOf("uuid" to calendar.uuid, "title" to calendar.title, "calendar_group_uuid" to calendar.calendarGroupUuid,
            "position" to calendar.position, "settings" to calendar.settings), "user_calendars", if (create) "create" else "update"))
        Unit
    }
}
