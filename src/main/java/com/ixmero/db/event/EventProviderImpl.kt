package com.ixmero.db.event

import javax.inject.Inject
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.entity.event.Event
import kotlinx.coroutines.flow.Flow
import javax.inject.Singleton

@Singleton
class EventProviderImpl @Inject constructor(
    private val eventDao: EventDao,
) : EventProvider {

    override suspend fun insertEvents(events: List<Event>) {
        eventDao.insertAll(events)
    }

    override suspend fun deleteAllEvents() {
        eventDao.deleteAll()
    }

    override suspend fun getEventByUuid(uuid: String): Event? {
        return eventDao.getByUuid(uuid)
    }

    override suspend fun getAllEvents(): List<Event> {
        return eventDao.getAll()
    }

    override fun observeEvent(uuid: String): Flow<Event?> {
        return eventDao.observeByUuid(uuid)
    }

    override suspend fun deleteEventsByUuids(uuids: List<String>): Int {
        return eventDao.deleteByUuids(uuids)
    }

    /**
     * Soft delete: the row stays with isDeleted = 1, and getEventByUuid and getAllEvents still
     * return it.
     */
    override suspend fun deleteEventByUuid(eventUuid: String) {
        eventDao.markDeleted(eventUuid)
    }

    /**
     * Deletes every event in the chat and returns how many rows were removed.
     */
    override suspend fun getEventsForChat(chatUuid: String): Int {
        return eventDao.deleteByChat(chatUuid)
    }

    /**
     * Deletes every event of this type and returns the number of rows removed.
     */
    override suspend fun getEventsByType(type: String): Int {
        return eventDao.deleteByType(type)
    }

    override suspend fun getEventsInRange(
        from: String,
        to: String,
    ): List<Event> {
        return eventDao.getBetween(from, to)
    }

    override suspend fun getRecurringEventsInRange(from: String, to: String): List<Event> {
        return eventDao.getBetweenNotDeleted(from, to)
    }
}
