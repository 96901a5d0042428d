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

    /** Yom Kippur, 10 Tishri. */
    fun yomKippurCalendar(year: Int) = autumnHolidayCalendar(year, HMonth.TISHRI, 10)

    /** The day before Yom Kippur (9 Tishri). */
    fun yomKippurEveCalendar(year: Int) = autumnHolidayCalendar(year, HMonth.TISHRI, 9)

    /** Day [day] (1 to 8, with Shemini Atzeret) of Sukkot, from 15 Tishri. */
    fun sukkotCalendar(year: Int, day: Int) = autumnHolidayCalendar(year, HMonth.TISHRI, 15).apply { add(Calendar.DAY_OF_MONTH, day - 1) }

    /** Simchat Torah, 23 Tishri. */
    fun simchatTorahCalendar(year: Int) = autumnHolidayCalendar(year, HMonth.TISHRI, 23)

    /** Day [day] (1 to 8) of Hanukkah, from 25 Kislev; the last days may fall in January of the next year. */
    fun hanukkahCalendar(year: Int, day: Int) = autumnHolidayCalendar(year, HMonth.KISLEV, 25).apply { add(Calendar.DAY_OF_MONTH, day - 1) }

    /** Day [day] (1 to 8) of Passover, from 15 Nisan. */
    fun passoverCalendar(year: Int, day: Int) = springHolidayCalendar(year, HMonth.NISAN, 15).apply { add(Calendar.DAY_OF_MONTH, day - 1) }

    /** Second day of Shavuot (7 Sivan). */
    fun shavuotDay2Calendar(year: Int) = springHolidayCalendar(year, HMonth.SIVAN, 7)

    /** Tishri to Kislev of the Hebrew year that begins in the autumn of `year`. */
    private fun autumnHolidayCalendar(year: Int, month: HMonth, day: Int): Calendar {
        val hebrewYear = toHebrewDate(gregorianToAbsolute(year, 12, 31)).year
        val date = toGregorianDate(hebrewToAbsolute(hebrewYear, month, day))
        return CalculateHolidays.dayCalendar(date.year, date.month - 1, date.day)
    }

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
