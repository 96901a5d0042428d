/*
 * Serves as both the event store and the event API in tests by keeping one in-memory map from uuid
 * to event inside a StateFlow. Every write replaces the map's value, so observers of observeEvent
 * see each change. The API calls write to the same map and return already-completed Deferreds
 * holding the event they were given.
 */
package com.ixmero.events

import com.ixmero.data.api.ApiEventService
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.entity.event.Event
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The stored events (the Room provider is not in the build yet) and a server that answers with what it was sent. */
class StoredEvents : EventProvider, ApiEventService {
    val events = MutableStateFlow<Map<String, Event>>(emptyMap())

    /**
     * Later events win on a shared uuid: inserting [a(v1), a(v2)] stores a(v2) and replaces any
     * stored a.
     */
    override suspend fun insertEvents(events: List<Event>) { this.events.value = this.events.value + events.associateBy { it.uuid } }
    override suspend fun deleteAllEvents() { events.value = emptyMap() }
    override suspend fun getAllEvents(): List<Event> = events.value.values.toList()
    override suspend fun getEventByUuid(uuid: String): Event? = events.value[uuid]
    /**
     * Emits the current entry at once and again on every change to the map, null while the uuid is
     * absent.
     */
    override fun observeEvent(uuid: String): Flow<Event?> = events.map { it[uuid] }
    /**
     * Counts the uuids present before removing them, so a uuid listed twice counts twice.
     */
    override suspend fun deleteEventsByUuids(uuids: List<String>): Int = uuids.count { it in events.value }.also { events.value = events.value - uuids.toSet() }
    override suspend fun deleteEventByUuid(eventUuid: String) { events.value = events.value - eventUuid }
    /**
     * The range is ignored and every stored event is returned.
     */
    override suspend fun getEventsInRange(from: String, to: String): List<Event> = getAllEvents()
    override suspend fun getEventsByType(type: String): Int = deleteEventsByUuids(getAllEvents().filter { it.type == type }.map { it.uuid })
    override suspend fun getEventsForChat(chatUuid: String): Int = deleteEventsByUuids(getAllEvents().filter { it.chatUuid == chatUuid }.map { it.uuid })
    override suspend fun getRecurringEventsInRange(from: String, to: String): List<Event> = getAllEvents().filter { it.repeatPeriod != null }

    override fun updateEvent(event: Event): Deferred<Event> = CompletableDeferred(event.also { events.value = events.value + (it.uuid to it) })
    override fun createEvent(event: Event): Deferred<Event> = updateEvent(event)
    override fun deleteEvent(event: Event): Deferred<Event> = CompletableDeferred(event.also { events.value = events.value - it.uuid })
}
