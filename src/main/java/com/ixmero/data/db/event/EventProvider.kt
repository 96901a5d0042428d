/*
 * Declares storage for Event records keyed by uuid, with Flow watching of a single event. The
 * range reads take their bounds as Strings rather than Instants, so callers must pass values that
 * are already formatted. getEventsByType and getEventsForChat return an Int instead of events.
 */
package com.ixmero.data.db.event

import com.ixmero.data.entity.event.Event

import kotlinx.coroutines.flow.Flow

interface EventProvider {
    suspend fun insertEvents(events: List<Event>)

    suspend fun deleteAllEvents()

    suspend fun getAllEvents(): List<Event>

    suspend fun getEventByUuid(uuid: String): Event?

    fun observeEvent(uuid: String): Flow<Event?>

    suspend fun deleteEventsByUuids(uuids: List<String>): Int

    suspend fun deleteEventByUuid(eventUuid: String)

    suspend fun getEventsInRange(
        from: String,
        to: String,
    ): List<Event>

    suspend fun getEventsByType(type: String): Int

    suspend fun getEventsForChat(chatUuid: String): Int

    suspend fun getRecurringEventsInRange(
        from: String,
        to: String,
    ): List<Event>
}
