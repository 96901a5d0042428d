/*
 * Checks how AgendaInteractorImpl pages a date range. It reads events from an in-memory Room
 * database through EventProviderImpl and gets nothing from CalDAV. Only events that start inside
 * the range come back, an all-day event keeps its all-day type, and any element passed in as
 * already listed is dropped from the next call.
 */
package com.ixmero.feed

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.db.calendar.CalDavProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.model.calendar.CalDavCalendar
import com.ixmero.data.model.calendar.CalDavChatDate
import com.ixmero.data.model.calendar.CalDavEvent
import com.ixmero.db.AppDatabase
import com.ixmero.db.event.EventProviderImpl
import com.ixmero.feed.usecase.AgendaInteractorImpl
import com.ixmero.feedapi.usecase.model.AgendaElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant

/** The agenda's page of a range: events starting in it, all-day ones as such, none the list already shows. */
@RunWith(RobolectricTestRunner::class)
class AgendaInteractorImplTest {

    @Test
    fun `a range holds the events starting in it, less those already listed`() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The in-memory database starts empty for each run. allowMainThreadQueries lets Room
        // queries run on the test thread that runBlocking uses.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Every event falls at 10:00 UTC of the given day of the month, formatted as two digits.
        // For example, at(5) is day 05, so the day numbers alone set the order.
        fun at(day: Int) = Instant.parse("2026-03-%02dT10:00:00Z".format(day))
        // The range used below runs from day 2 to day 10. "before" (day 1) and "after" (day 20)
        // fall outside it, while "shown" (day 5) and the all-day "new" (days 6 to 7) start inside
        // it.
        EventProviderImpl(db.eventDao).insertEvents(listOf(
            Event("before", title = "Before", from = at(1), to = at(1), deleted = false),
            Event("shown", title = "Shown", from = at(5), to = at(5), deleted = false),
            Event("new", title = "Holiday", from = at(6), to = at(7), allDay = true, deleted = false),
            Event("after", title = "After", from = at(20), to = at(20), deleted = false),
        ))
        // Every CalDAV query returns an empty list, so only the database events can reach the
        // agenda.
        val noDevice = object : CalDavProvider {
            override suspend fun getCalDavCalendarsByIds(calDavCalendarsIds: String, withDisabled: Boolean) = emptyList<CalDavCalendar>()
            override suspend fun getCalDavEventsInRange(from: Instant, to: Instant, withDisabledCalendars: Boolean, calDavCalendars: List<CalDavCalendar>) =
                emptyList<CalDavEvent>()
            override suspend fun getCalDavEventDatesInRange(from: Instant, to: Instant, withDisabledCalendars: Boolean, calDavCalendars: List<CalDavCalendar>) =
                emptyList<CalDavChatDate>()
        }
        val interactor = AgendaInteractorImpl(context, EventProviderImpl(db.eventDao), noDevice)
        // Sorting by start makes the check independent of the order the interactor returns.
        val firstPage = interactor.loadAgendaElements(at(2), at(10), emptyList())
        assertEquals(listOf("Shown", "Holiday"), firstPage.sortedBy { it.start }.map { it.title })

        // Passing the "shown" element as already listed should leave only Holiday. single() fails
        // if anything other than exactly one element comes back.
        val next = interactor.loadAgendaElements(at(2), at(10), firstPage.filter { it.objectUuid == "shown" })
        assertEquals(AgendaElement.Type.Event.Common.AllDay, next.single().type)
        db.close()
    }
}
