/*
 * Groups a week's calendar elements into all-day, parenting-time, background and common sets. The
 * column maps are untyped.
 */
package com.ixmero.calendar.main.pages.week.model

import com.ixmero.data.model.calendar.CalendarElement

data class WeekEventsModel (
    val allDayCalendarElements: List<CalendarElement>,
    val parentingTimeCalendarElements: List<CalendarElement>,
    val eventsForBackgroundByColumns: Map<*, *>,
    val commonEventsByColumns: Map<*, *>,
)
