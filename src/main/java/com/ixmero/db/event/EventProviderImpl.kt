/*
 * Exposes the event table through EventProvider, mostly by passing calls straight to EventDao. The
 * one computed method, getRecurringEventsInRange, takes non-deleted repeating events that begin by
 * the range end. It expands each into copies at its later repeats, in the system time zone, and
 * keeps only those inside the range.
 */
package com.ixmero.db.event

import javax.inject.Inject
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.entity.event.Event
import kotlinx.coroutines.flow.Flow
import javax.inject.Singleton
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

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
     * Soft delete: the row stays with deleted = 1, so getEventsInRange and getBetweenNotDeleted no
     * longer return it.
     */
    override suspend fun deleteEventByUuid(eventUuid: String) {
        eventDao.markDeleted(eventUuid)
    }

    override suspend fun getEventsForChat(chatUuid: String): Int {
        return eventDao.deleteByChat(chatUuid)
    }

    override suspend fun getEventsByType(type: String): Int {
        return eventDao.deleteByType(type)
    }

    override suspend fun getEventsInRange(
        from: String,
        to: String,
    ): List<Event> {
        return eventDao.getBetween(from, to)
    }

    /**
     * The repeats (after the first time, which getEventsInRange reads) of the repeating events that start within
     * [from]..[to], up to their repeat_until: each a copy of its event at that time.
     */
    override suspend fun getRecurringEventsInRange(from: String, to: String): List<Event> {
        // Both bounds must be ISO-8601 instants, or Instant.parse throws before any query runs.
        val (start, end) = Instant.parse(from) to Instant.parse(to)
        return eventDao.getBetweenNotDeleted(from, to).flatMap { event ->
            val first = event.from?.atZone(ZoneId.systemDefault()) ?: return@flatMap emptyList()
            // Each copy keeps the original's length. With no end time, the length is zero.
            val length = Duration.between(first.toInstant(), event.to ?: first.toInstant())
            // Event.repeatPeriod codes, in RepeatPeriod's order: never, day, week, 2 weeks, month, year, other year
            fun repeat(n: Long) = when (event.repeatPeriod) {
                // Each repeat is computed from first, not from the previous repeat. So a monthly
                // event on day 31 lands on a shorter month's last day and returns to day 31 later.
                // Any other code yields null, which ends the sequence at once with no repeats.
                1 -> first.plusDays(n); 2 -> first.plusWeeks(n); 3 -> first.plusWeeks(2 * n)
                4 -> first.plusMonths(n); 5 -> first.plusYears(n); 6 -> first.plusYears(2 * n); else -> null
            }?.toInstant()
            // n starts at 1, skipping the first time. Weekly, first at day 0, range day 10 to day
            // 20: n=1 (day 7) fails the start filter, n=2 (day 14) is kept, n=3 (day 21) ends the
            // sequence. Passing repeatUntil ends it too.
            generateSequence(1L) { it + 1 }.map(::repeat)
                .takeWhile { it != null && !it.isAfter(end) && (event.repeatUntil == null || !it.isAfter(event.repeatUntil)) }
                .filterNotNull().filter { !it.isBefore(start) }.map { event.copy(from = it, to = it.plus(length)) }.toList()
        }
    }
}
