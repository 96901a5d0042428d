package com.ixmero.calendar.main.usecase

import com.ixmero.calendar.base.views.WeekGridView
import com.ixmero.calendar.main.pages.day.model.DayEventsModel
import com.ixmero.calendar.main.pages.day.model.SizesModel
import com.ixmero.calendar.main.pages.week.model.WeekEventsModel
import com.ixmero.data.model.calendar.CalendarElement
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * How the week and day pages draw a day's elements: whole-day ones (expenses, the middle days of long
 * events, anything covering the whole day) in the header, parenting time as a band behind the hours,
 * and timed events over their hours; events that overlap share the column side by side.
 */
class CalendarEventDrawingInteractor @Inject constructor() {

    /** [days] are the page's columns, in order; [elements] what each day holds. */
    fun weekModel(days: List<LocalDate>, elements: Map<LocalDate, List<CalendarElement>>): WeekEventsModel {
        val columns = days.map { dayModel(elements[it].orEmpty()) }
        return WeekEventsModel(
            columns.flatMap { it.allDayCalendarElements.filterIsInstance<CalendarElement>() },
            columns.flatMap { it.eventsForBackground.filterIsInstance<CalendarElement>() },
            columns.withIndex().associate { (index, day) -> index to day.eventsForBackground },
            columns.withIndex().associate { (index, day) -> index to day.commonCalendarElements },
        )
    }

    /** One day: common elements come as (element, its share of the column). */
    fun dayModel(elements: List<CalendarElement>): DayEventsModel {
        val (parentingTime, rest) = elements.partition { it.type is CalendarElement.Type.ParentingTime }
        val (allDay, timed) = rest.partition { isAllDay(it) }
        return DayEventsModel(allDay, parentingTime, sideBySide(timed.sortedBy { it.start }))
    }

    fun isAllDay(element: CalendarElement): Boolean =
        element.type is CalendarElement.Type.Expense || element.type == CalendarElement.Type.Event.Long.Middle ||
            !element.start.plusDays(1).isAfter(element.end)

    /** Minutes of the day an element starts and ends at (an end at the next midnight is 24:00). */
    fun minutes(element: CalendarElement): Pair<Int, Int> {
        val from = element.start.hour * 60 + element.start.minute
        val to = if (element.end.toLocalDate().isAfter(element.start.toLocalDate())) 24 * 60 else element.end.hour * 60 + element.end.minute
        return from to maxOf(to, from)
    }

    /**
     * Each group of events that overlap one another shares the column: an event takes the first lane
     * free at its start, and every lane of the group is as wide as the group has lanes.
     */
    private fun sideBySide(sorted: List<CalendarElement>): List<Pair<CalendarElement, SizesModel>> {
        val result = mutableListOf<Pair<CalendarElement, SizesModel>>()
        var group = mutableListOf<Pair<CalendarElement, Int>>()
        var laneEnds = mutableListOf<Int>()
        fun close() {
            val width = WeekGridView.WHOLE / maxOf(laneEnds.size, 1)
            group.forEach { (element, lane) -> result += element to SizesModel(width, lane * width) }
            group = mutableListOf()
            laneEnds = mutableListOf()
        }
        sorted.forEach { element ->
            val (from, to) = minutes(element)
            if (laneEnds.isNotEmpty() && laneEnds.all { it <= from }) close()
            val lane = laneEnds.indexOfFirst { it <= from }.takeIf { it >= 0 } ?: laneEnds.size.also { laneEnds.add(0) }
            laneEnds[lane] = maxOf(to, from + 1)
            group.add(element to lane)
        }
        close()
        return result
    }
}
