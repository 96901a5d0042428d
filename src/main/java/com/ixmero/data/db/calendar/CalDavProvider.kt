/*
 * Declares suspending reads of CalDAV calendars, their events and their event dates. The two range
 * reads take an Instant window, a flag for including disabled calendars, and the calendars to
 * search. Callers must therefore already hold a CalDavCalendar list, such as one fetched through
 * getCalDavCalendarsByIds.
 */
package com.ixmero.data.db.calendar

import com.ixmero.data.model.calendar.CalDavCalendar
import com.ixmero.data.model.calendar.CalDavChatDate
import com.ixmero.data.model.calendar.CalDavEvent
import org.threeten.bp.Instant

interface CalDavProvider {
    /**
     * The calendar ids arrive as one String rather than a list.
     */
    suspend fun getCalDavCalendarsByIds(
        calDavCalendarsIds: String,
        withDisabled: Boolean,
    ): List<CalDavCalendar>

    suspend fun getCalDavEventsInRange(
        from: Instant,
        to: Instant,
        withDisabledCalendars: Boolean,
        calDavCalendars: List<CalDavCalendar>,
    ): List<CalDavEvent>

    suspend fun getCalDavEventDatesInRange(
        from: Instant,
        to: Instant,
        withDisabledCalendars: Boolean,
        calDavCalendars: List<CalDavCalendar>,
    ): List<CalDavChatDate>
}
