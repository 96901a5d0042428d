/*
 * Declares create, update and delete for an event; each, deletion included, returns a Deferred
 * event.
 */
package com.ixmero.data.api

import com.ixmero.data.entity.event.Event
import kotlinx.coroutines.Deferred

interface ApiEventService {
    fun updateEvent(event: Event): Deferred<Event>
    fun createEvent(event: Event): Deferred<Event>
    fun deleteEvent(event: Event): Deferred<Event>
}
