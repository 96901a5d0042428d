/*
 * Builds the calendar pages' content. getElements turns a date span into a time window in the
 * device zone and reads stored events, parenting-time ranges and CalDav events in that window.
 * CalendarMapper cuts each record into per-day pieces, and getElements then trims, groups and
 * sorts them by day. getMonthDays asks getElements for a 42-day grid and wraps each day in a
 * DayMonthly.
 */
package com.ixmero.calendar.main.usecase

import com.ixmero.calendar.base.models.DayMonthly
import com.ixmero.data.db.calendar.CalDavProvider
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.model.calendar.CalendarElement
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.datetime.ThreeTenUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.IsoFields
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject

/**
 * What the calendar pages show of the store: the stored events (each repeat too), parenting-time ranges of the live
 * templates and the device calendars' events, per day, without the calendars the user hid.
 */
class CalendarInteractor @Inject constructor(
    private val templateProvider: ParentDaysTemplateProvider,
    private val rangeProvider: ParentDaysRangeProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val eventProvider: EventProvider,
    private val requestProvider: RequestProvider,
    private val expenseProvider: ExpenseProvider,
    private val relativeProvider: RelativeProvider,
    private val mapper: CalendarMapper,
    private val calendarPref: PrefCalendar,
    private val userInfo: PrefUserInfo,
    private val calDavProvider: CalDavProvider,
    private val calendarDateProvider: CalendarDateProvider,
) {

    /** The elements of each day from [from] to [to] (inclusive), in start order. */
    suspend fun getElements(from: LocalDate, to: LocalDate): Map<LocalDate, List<CalendarElement>> {
        // The window is half-open, from the start of from up to the start of the day after to:
        // from = Mar 1 and to = Mar 3 give Mar 1 00:00 up to Mar 4 00:00, so the whole last day is
        // inside.
        val zone = ZoneId.systemDefault()
        val start = from.atStartOfDay(zone).toInstant()
        val end = to.plusDays(1).atStartOfDay(zone).toInstant()
        val hidden = calendarPref.hiddenCalendarUuids
        val calendars = userCalendarProvider.getAll().orEmpty()
        // An event is dropped only when every one of its calendars is hidden; an event with no
        // calendars always stays.
        val events = (eventProvider.getEventsInRange(start.toString(), end.toString()) + eventProvider.getRecurringEventsInRange(start.toString(), end.toString()))
            .filter { event -> event.calendarUuids.isNullOrEmpty() || event.calendarUuids.any { it !in hidden } }
            .flatMap { mapper.mapEvent(it, calendars) }
        // A null deleted flag counts as live. With no live template the range query is skipped,
        // and no parenting time is shown.
        val templates = templateProvider.getAll().filter { it.deleted != true }.map { it.uuid }
        val ranges = if (templates.isEmpty()) emptyList() else rangeProvider.findInRangeForTemplates(start, end, templates)
            .filter { !it.deleted }.flatMap { mapper.mapRange(it) }
        val calDav = calDavProvider.getCalDavEventsInRange(start, end, false, calDavProvider.getCalDavCalendarsByIds("", false))
            .flatMap { mapper.mapCalDavEvent(it) }
        // Mappers also return days before from or after to for records that start earlier or end
        // later, and those pairs are cut here. Days with nothing on them get no key in the map.
        return (ranges + events + calDav).filter { (day, _) -> !day.isBefore(from) && !day.isAfter(to) }
            .groupBy({ it.first }, { it.second }).mapValues { (_, elements) -> elements.sortedBy { it.start } }
    }

    /** The six weeks the month page of [month] shows, from the first day of the week the month starts in. */
    suspend fun getMonthDays(month: LocalDate): List<DayMonthly> {
        val monthStart = month.withDayOfMonth(1)
        // For March 2024 with Monday as the first day, first = Feb 26 and last = Feb 26 + 41 = Apr
        // 7. Forty-two days always hold the month, since it starts at most six days into the grid
        // and has at most 31 days.
        val first = monthStart.with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).firstDayOfWeek))
        val last = first.plusDays(DAYS_ON_PAGE - 1L)
        val elements = getElements(first, last)
        // Read once, so every cell compares against the same date.
        val today = ThreeTenUtils.now().toLocalDate()
        return (0 until DAYS_ON_PAGE).map { index ->
            val day = first.plusDays(index.toLong())
            // The week number is the ISO one, whatever weekday the locale starts with. Days
            // missing from the map get an empty list.
            DayMonthly(day.dayOfMonth, day.month == monthStart.month, day == today, day,
                day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), elements[day].orEmpty(), index, null)
        }
    }

    private companion object {
        const val DAYS_ON_PAGE = 42
    }
}
