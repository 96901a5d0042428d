/*
 * Cuts one stored event, parenting-time range or CalDav event into (day, element) pairs through
 * split. split walks the days from start to end and tells the caller whether each day is the first
 * or the last. Each element's times are clipped to its day, so a piece never runs outside that
 * day's bounds.
 */
package com.ixmero.calendar.main.usecase

import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.model.calendar.CalDavEvent
import com.ixmero.data.model.calendar.CalendarElement
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtimeapi.usecase.ParentDayRangeInteractor
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * Turns the stored records into what the calendar pages draw: one [CalendarElement] per day a record
 * touches (a long event gives its start, middle and end days; a parenting-time range its pick-up, whole
 * and drop-off days), in the colour of the record's calendar.
 */
class CalendarMapper @Inject constructor(
    private val utils: ResourceUtils,
    private val interactor: ParentDayRangeInteractor,
    private val settings: SettingsUtils,
) {

    fun mapEvent(event: Event, calendars: List<UserCalendar>): List<Pair<LocalDate, CalendarElement>> {
        // With no start there are no elements. An end that is missing or not after start collapses
        // the event to its start instant, which gives one day.
        val start = event.from?.toZonedDateTime() ?: return emptyList()
        val end = event.to?.toZonedDateTime()?.takeIf { it.isAfter(start) } ?: start
        // The colour comes from the first entry of calendars that the event lists, so the order of
        // calendars decides, not the event's order.
        val calendar = calendars.firstOrNull { event.calendarUuids.orEmpty().contains(it.uuid) }
        val color = settings.getCalendarColor(calendar?.settings)
        // A reminder type wins on every day; otherwise the day's place picks the type. An event
        // from Mar 1 22:00 to Mar 3 10:00 gives Start (22:00 to Mar 2 00:00), Middle (all of Mar
        // 2) and End (Mar 3 00:00 to 10:00).
        return split(start, end) { first, last, day ->
            when {
                event.type?.contains(REMINDER) == true -> CalendarElement.Type.Event.Reminder
                first && last -> CalendarElement.Type.Event.Common()
                first -> CalendarElement.Type.Event.Long.Start
                last -> CalendarElement.Type.Event.Long.End
                else -> CalendarElement.Type.Event.Long.Middle
            }.let { CalendarElement(event.uuid, event.title.orEmpty(), maxOf(start, day), minOf(end, day.plusDays(1)), color, it, event.calendarUuids, event.deleted == true) }
        }
    }

    fun mapRange(range: ParentDayRange): List<Pair<LocalDate, CalendarElement>> {
        val start = range.pickupAt?.toZonedDateTime() ?: return emptyList()
        val end = range.dropoffAt?.toZonedDateTime()?.takeIf { it.isAfter(start) } ?: start
        val calendars = interactor.findCalendarsForRange(range)
        val color = settings.getCalendarColor(calendars.firstOrNull()?.settings)
        // joinToString uses its default ", " separator, and a range with no relatives gets an
        // empty title.
        val title = interactor.findRelativesForRange(range).joinToString { it.name.orEmpty() }
        return split(start, end) { first, last, day ->
            val type = when {
                // A range within a single day is PickUp, because first is tested before last.
                first -> CalendarElement.Type.ParentingTime.PickUp
                last -> CalendarElement.Type.ParentingTime.DropOff
                else -> CalendarElement.Type.ParentingTime.AllDay
            }
            CalendarElement(range.uuid, title, maxOf(start, day), minOf(end, day.plusDays(1)), color, type, calendars.map { it.uuid })
        }
    }

    fun mapCalDavEvent(event: CalDavEvent): List<Pair<LocalDate, CalendarElement>> {
        val start = event.start.toZonedDateTime()
        val end = event.end.toZonedDateTime().takeIf { it.isAfter(start) } ?: start
        // Every day of a CalDav event gets the Common type; only partial sets apart an event whose
        // start and end dates differ.
        return split(start, end) { _, _, day ->
            CalendarElement(event.id.toString(), event.title, maxOf(start, day), minOf(end, day.plusDays(1)), event.color,
                CalendarElement.Type.Event.Common(partial = start.toLocalDate() != end.toLocalDate()), listOf(event.calendarId.toString()))
        }
    }

    /** Each day from [start] to [end] (an end at midnight does not reach the next day), with its start of day. */
    private fun <T> split(start: ZonedDateTime, end: ZonedDateTime, element: (first: Boolean, last: Boolean, day: ZonedDateTime) -> T): List<Pair<LocalDate, T>> {
        // An end exactly at midnight adds no day of its own: 10:00 Mar 1 to 00:00 Mar 3 gives Mar
        // 1 and Mar 2. The isAfter test keeps a zero-length event at midnight on its own day;
        // without it the last day would come before the first, and no days would result.
        val lastDay = if (end.isAfter(start) && end.toLocalTime() == LocalTime.MIDNIGHT)
            end.toLocalDate().minusDays(1) else end.toLocalDate()
        return generateSequence(start.toLocalDate()) { it.plusDays(1) }.takeWhile { !it.isAfter(lastDay) }
            .map { day -> day to element(day == start.toLocalDate(), day == lastDay, day.atStartOfDay(start.zone)) }
            .toList()
    }

    private companion object {
        const val REMINDER = "reminder"
    }
}
