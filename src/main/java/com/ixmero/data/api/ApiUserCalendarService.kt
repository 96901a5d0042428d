package com.ixmero.data.api

import com.ixmero.data.entity.usercalendar.CalendarGroup
import kotlinx.coroutines.Deferred

interface ApiUserCalendarService {
    /** Moves a calendar into [groupUuid]. */
    fun updatePosition(uuid: String, groupUuid: String?): Deferred<Unit>

    /** Saves [group] (renamed) and stores what the server answers. */
    fun updateGroup(group: CalendarGroup): Deferred<Unit>
}
