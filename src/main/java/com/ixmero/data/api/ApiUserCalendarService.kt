package com.ixmero.data.api

import kotlinx.coroutines.Deferred

interface ApiUserCalendarService {
    /** Moves a calendar into [groupUuid]. */
    fun updatePosition(uuid: String, groupUuid: String?): Deferred<Unit>
}
