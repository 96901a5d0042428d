package com.ixmero.common.holidays

import java.util.Calendar
import java.util.TimeZone

/**
 * Dates of the civil (US) holidays in a Gregorian year, as calendars set to noon in the default
 * time zone, like [roshHashanahCalendar].
 */
object CalculateHolidays {

    fun newYearCalendar(year: Int) = dayCalendar(year, Calendar.JANUARY, 1)

    fun newYearsEveCalendar(year: Int) = dayCalendar(year, Calendar.DECEMBER, 31)

    fun independenceDayCalendar(year: Int) = dayCalendar(year, Calendar.JULY, 4)

    /** Third Monday of January. */
    fun martinLutherDayCalendar(year: Int) = nthWeekdayCalendar(year, Calendar.JANUARY, Calendar.MONDAY, 3)

    /** Third Monday of February. */
    fun presidentsDayCalendar(year: Int) = nthWeekdayCalendar(year, Calendar.FEBRUARY, Calendar.MONDAY, 3)

    /** Last Monday of May. */
    fun memorialDayCalendar(year: Int): Calendar {
        val calendar = dayCalendar(year, Calendar.MAY, 31)
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar
    }

    /** First Monday of September. */
    fun laborDayCalendar(year: Int) = nthWeekdayCalendar(year, Calendar.SEPTEMBER, Calendar.MONDAY, 1)

    private fun nthWeekdayCalendar(year: Int, month: Int, weekday: Int, n: Int): Calendar {
        val calendar = dayCalendar(year, month, 1)
        while (calendar.get(Calendar.DAY_OF_WEEK) != weekday) calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.WEEK_OF_YEAR, n - 1)
        return calendar
    }

    internal fun dayCalendar(year: Int, month: Int, day: Int): Calendar =
        Calendar.getInstance(TimeZone.getDefault()).apply {
            clear()
            set(year, month, day, 12, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
}
