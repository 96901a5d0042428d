/*
 * Bundles three lists of untyped elements into one immutable value.
 */
package com.ixmero.calendar.main.pages.day.model

data class DayEventsModel(
    val allDayCalendarElements: List<Any>,
    val eventsForBackground: List<Any>,
    val commonCalendarElements: List<Any>
)
