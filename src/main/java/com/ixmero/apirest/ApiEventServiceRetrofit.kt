/*
 * Creates, updates and deletes events through ApiAppClose inside backgroundScope().async.
 * EventProvider is touched only after the call returns, so a failed request leaves the local table
 * unchanged.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiEventService
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Events; what the backend returns replaces the local copy (a deleted event is removed). */
@Singleton
class ApiEventServiceRetrofit @Inject constructor(
    private val api: ApiAppClose,
    private val updatesResponseSaver: UpdatesResponseSaver,
    private val eventProvider: EventProvider
) : ApiEventService {

    override fun updateEvent(event: Event): Deferred<Event> = backgroundScope().async {
        // The event the backend returns, not the argument, is stored and handed back.
        api.updateEvent(event.uuid, event).also { eventProvider.insertEvents(listOf(it)) }
    }

    override fun createEvent(event: Event): Deferred<Event> = backgroundScope().async {
        api.createEvent(event).also { eventProvider.insertEvents(listOf(it)) }
    }

    override fun deleteEvent(event: Event): Deferred<Event> = backgroundScope().async {
        // Removal uses the argument's uuid, while the caller receives the event the backend
        // returned.
        api.deleteEvent(event.uuid).also { eventProvider.deleteEventByUuid(event.uuid) }
    }
}
