/*
 * Checks the holiday calculators against known dates, comparing each as a (year, month, day)
 * triple. The civil holidays fall on set weekdays, and two years are checked where the date moves.
 * The Jewish holidays are checked in years chosen to cover a Hebrew leap year and a holiday that
 * crosses the Gregorian new year.
 */
package com.ixmero.common.holidays

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class CalculateHolidaysTest {

    /**
     * Adds 1 because Calendar.MONTH counts January as 0, so the triples read like ordinary dates.
     */
    private fun Calendar.ymd() = Triple(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))

    @Test
    fun civilHolidaysFollowTheirWeekdayRules() {
        // January 20, 2025 and January 15, 2024 are both the third Monday of January.
        assertEquals(Triple(2025, 1, 20), CalculateHolidays.martinLutherDayCalendar(2025).ymd())
        assertEquals(Triple(2024, 1, 15), CalculateHolidays.martinLutherDayCalendar(2024).ymd())
        assertEquals(Triple(2025, 2, 17), CalculateHolidays.presidentsDayCalendar(2025).ymd())
        // May 26, 2025 and May 27, 2024 are both the last Monday of May.
        assertEquals(Triple(2025, 5, 26), CalculateHolidays.memorialDayCalendar(2025).ymd())
        assertEquals(Triple(2024, 5, 27), CalculateHolidays.memorialDayCalendar(2024).ymd())
        assertEquals(Triple(2025, 9, 1), CalculateHolidays.laborDayCalendar(2025).ymd())
        assertEquals(Triple(2024, 7, 4), CalculateHolidays.independenceDayCalendar(2024).ymd())
        assertEquals(Triple(2024, 12, 31), CalculateHolidays.newYearsEveCalendar(2024).ymd())
        // Only the hour is checked for New Year: the calculator returns it at 12 on the 24-hour
        // clock.
        assertEquals(12, CalculateHolidays.newYearCalendar(2024).get(Calendar.HOUR_OF_DAY))
        // Easter moves by weeks between years: March 31 in 2024 and April 20 in 2025.
        assertEquals(Triple(2024, 3, 31), CalculateHolidays.easterCalendar(2024).ymd())
        assertEquals(Triple(2025, 4, 20), CalculateHolidays.easterCalendar(2025).ymd())
        assertEquals(Triple(2024, 11, 28), CalculateHolidays.thanksgivingCalendar(2024).ymd())
        assertEquals(Triple(2024, 10, 14), CalculateHolidays.columbusDayCalendar(2024).ymd())
        assertEquals(Triple(2025, 5, 11), CalculateHolidays.mothersDayCalendar(2025).ymd())
        assertEquals(Triple(2025, 6, 15), CalculateHolidays.fathersDayCalendar(2025).ymd())
    }

    @Test
    fun jewishHolidaysComeFromTheHebrewCalendar() {
        assertEquals(Triple(2024, 10, 3), roshHashanahCalendar(2024).ymd())
        // The eve is one day before the first day: Rosh Hashanah 2024 is October 3 with day 2 on
        // October 4, and the eve in 2025 is September 22.
        assertEquals(Triple(2025, 9, 22), CalculateJewishHolidays.roshHashanahEveCalendar(2025).ymd())
        assertEquals(Triple(2024, 10, 4), CalculateJewishHolidays.roshHashanahDay2Calendar(2024).ymd())
        // 5784 is a leap year: Purim falls in Adar II.
        assertEquals(Triple(2024, 3, 24), CalculateJewishHolidays.purimCalendar(2024).ymd())
        // Purim 2025 is March 14, and its eve, checked next, is one day earlier.
        assertEquals(Triple(2025, 3, 14), CalculateJewishHolidays.purimCalendar(2025).ymd())
        assertEquals(Triple(2025, 3, 13), CalculateJewishHolidays.purimEveCalendar(2025).ymd())
        // Each eve is the day before day 1: April 22, 2024, and April 12, 2025, whose day 1 of
        // April 13 is checked at the end.
        assertEquals(Triple(2024, 4, 22), CalculateJewishHolidays.passoverEveCalendar(2024).ymd())
        assertEquals(Triple(2025, 4, 12), CalculateJewishHolidays.passoverEveCalendar(2025).ymd())
        assertEquals(Triple(2024, 6, 12), CalculateJewishHolidays.shavuotDay1Calendar(2024).ymd())
        assertEquals(Triple(2024, 10, 12), CalculateJewishHolidays.yomKippurCalendar(2024).ymd())
        // Sukkot and Hanukkah take a day number as well as the year, counting from 1 for the first
        // day.
        assertEquals(Triple(2024, 10, 17), CalculateJewishHolidays.sukkotCalendar(2024, 1).ymd())
        assertEquals(Triple(2024, 10, 25), CalculateJewishHolidays.simchatTorahCalendar(2024).ymd())
        // Hanukkah 5785 runs across the new year.
        assertEquals(Triple(2024, 12, 26), CalculateJewishHolidays.hanukkahCalendar(2024, 1).ymd())
        // Day 8 falls 7 days after day 1: December 26 plus 7 days is January 2. The call still
        // passes 2024, the year of day 1.
        assertEquals(Triple(2025, 1, 2), CalculateJewishHolidays.hanukkahCalendar(2024, 8).ymd())
        assertEquals(Triple(2025, 4, 13), CalculateJewishHolidays.passoverCalendar(2025, 1).ymd())
    }
}
