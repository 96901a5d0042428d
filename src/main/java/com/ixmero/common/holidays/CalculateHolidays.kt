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

    fun christmasEveCalendar(year: Int) = dayCalendar(year, Calendar.DECEMBER, 24)

    fun christmasDayCalendar(year: Int) = dayCalendar(year, Calendar.DECEMBER, 25)

    fun halloweenCalendar(year: Int) = dayCalendar(year, Calendar.OCTOBER, 31)

    fun veteransDayCalendar(year: Int) = dayCalendar(year, Calendar.NOVEMBER, 11)

    fun lincolnsDayCalendar(year: Int) = dayCalendar(year, Calendar.FEBRUARY, 12)

    /** Kwanzaa starts on 26 December. */
    fun kwanzaaCalendar(year: Int) = dayCalendar(year, Calendar.DECEMBER, 26)

    /** First day of spring (20 March), where spring break begins. */
    fun springBreakCalendar(year: Int) = dayCalendar(year, Calendar.MARCH, 20)

    /** First day of summer (21 June). */
    fun summerCalendar(year: Int) = dayCalendar(year, Calendar.JUNE, 21)

    /** Second Monday of October. */
    fun columbusDayCalendar(year: Int) = nthWeekdayCalendar(year, Calendar.OCTOBER, Calendar.MONDAY, 2)

    /** Canadian Thanksgiving: second Monday of October. */
    fun thanksgivingCanadaCalendar(year: Int) = nthWeekdayCalendar(year, Calendar.OCTOBER, Calendar.MONDAY, 2)

    /** Fourth Thursday of November. */
    fun thanksgivingCalendar(year: Int) = nthWeekdayCalendar(year, Calendar.NOVEMBER, Calendar.THURSDAY, 4)

    /** Second Sunday of May. */
    fun mothersDayCalendar(year: Int) = nthWeekdayCalendar(year, Calendar.MAY, Calendar.SUNDAY, 2)

    /** Third Sunday of June. */
    fun fathersDayCalendar(year: Int) = nthWeekdayCalendar(year, Calendar.JUNE, Calendar.SUNDAY, 3)

    /** Western Easter Sunday (anonymous Gregorian computus). */
    fun easterCalendar(year: Int): Calendar {
        val a = year % 19
        val b = year / 100
        val c = year % 100
        val h = (19 * a + b - b / 4 - (8 * b + 13) / 25 + 15) % 30
        val l = (32 + 2 * (b % 4) + 2 * (c / 4) - h - c % 4) % 7
        val m = (a + 11 * h + 22 * l) / 451
        val month = (h + l - 7 * m + 114) / 31
        val day = (h + l - 7 * m + 114) % 31 + 1
        return dayCalendar(year, month - 1, day)
    }

    /** The given date's month and day in [year]; 29 February becomes 28 February in a common year. */
    fun anniversaryCalendar(date: java.util.Date, year: Int): Calendar {
        val source = Calendar.getInstance(TimeZone.getDefault()).apply { time = date }
        val month = source.get(Calendar.MONTH)
        val day = source.get(Calendar.DAY_OF_MONTH)
        return if (month == Calendar.FEBRUARY && day == 29 && !isGregorianLeapYear(year)) {
            dayCalendar(year, month, 28)
        } else {
            dayCalendar(year, month, day)
        }
    }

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
