package com.ixmero.data.api

import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.entity.usercalendar.UserCalendar
import kotlinx.coroutines.Deferred

interface ApiUserCalendarService {
    /** Moves a calendar into [groupUuid] at [position] there, and stores the group's calendars as the server orders them. */
    fun updatePosition(uuid: String, groupUuid: String?, position: Int): Deferred<Unit>

    /** Saves [group] (renamed) and stores what the server answers. */
    fun updateGroup(group: CalendarGroup): Deferred<Unit>

    /** Sends [calendar], a new one ([create]) or a changed one, and stores what the server answers. */
    fun saveCalendar(calendar: UserCalendar, create: Boolean): Deferred<Unit>
}
