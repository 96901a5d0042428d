package com.ixmero.common.holidays

import java.util.Calendar

/**
 * Dates of the Jewish holidays that fall in a Gregorian year, from the Hebrew calendar arithmetic
 * in RoshHashanaExt; calendars are set to noon in the default time zone.
 */
object CalculateJewishHolidays {

    /** The day before Rosh Hashanah (29 Elul). */
    fun roshHashanahEveCalendar(year: Int) = roshHashanahCalendar(year).apply { add(Calendar.DAY_OF_MONTH, -1) }

    /** Second day of Rosh Hashanah (2 Tishri). */
    fun roshHashanahDay2Calendar(year: Int) = roshHashanahCalendar(year).apply { add(Calendar.DAY_OF_MONTH, 1) }

    /** Purim, 14 Adar (Adar II in a leap year). */
    fun purimCalendar(year: Int) = springHolidayCalendar(year, HMonth.ADAR, 14)

    /** The day before Purim (13 Adar). */
    fun purimEveCalendar(year: Int) = springHolidayCalendar(year, HMonth.ADAR, 13)

    /** The day before Passover (14 Nisan). */
    fun passoverEveCalendar(year: Int) = springHolidayCalendar(year, HMonth.NISAN, 14)

    /** First day of Shavuot (6 Sivan). */
    fun shavuotDay1Calendar(year: Int) = springHolidayCalendar(year, HMonth.SIVAN, 6)

    /**
     * Adar to Elul of `year` belong to the Hebrew year that began the autumn before, one less than
     * the year in progress on 31 December.
     */
    private fun springHolidayCalendar(year: Int, month: HMonth, day: Int): Calendar {
        val hebrewYear = toHebrewDate(gregorianToAbsolute(year, 12, 31)).year - 1
        val date = toGregorianDate(hebrewToAbsolute(hebrewYear, month, day))
        return CalculateHolidays.dayCalendar(date.year, date.month - 1, date.day)
    }
}
