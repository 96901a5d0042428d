package com.ixmero.common.holidays

import java.util.Calendar
import java.util.TimeZone

/**
 * Returns a calendar set to 12:00 in the default time zone on the Gregorian date
 * of Rosh Hashanah (1 Tishri) that falls in the Gregorian `year`.
 */
fun roshHashanahCalendar(year: Int): Calendar {
    val currentTime = TimeZone.getDefault()
    // The Hebrew year in progress on 31 December of `year` began at the Rosh Hashanah of that
    // autumn, so its 1 Tishri falls inside `year`.
    val rhGreg = toGregorianDate(
        hebrewToAbsolute(toHebrewDate(
        gregorianToAbsolute(year, 12, 31)).year, HMonth.TISHRI, 1))
    val fixedCalendar = Calendar.getInstance(currentTime)
    // Clears the current time fields, so only the date and noon set below remain.
    fixedCalendar.clear()
    // Calendar months are zero-based. Noon keeps a one-hour daylight-saving shift from moving the
    // result onto another day.
    fixedCalendar.set(rhGreg.year, rhGreg.month - 1, rhGreg.day, 12, 0, 0)
    fixedCalendar.set(Calendar.MILLISECOND, 0)
    return fixedCalendar
}

/**
 * Returns the absolute date of a Hebrew month and day in a year.
 *
 * @param hYear
 * @param month
 * @param day
 * @return The absolute date of the designated month and day in `hYear`.
 */
fun hebrewToAbsolute(hYear: Int,
                             month: HMonth,
                             day: Int): Long {
    val monthNo = month.tishriBased
    var dayNo: Long = -1373429
    dayNo += hebrewCalendarElapsedDays(hYear)

    dayNo += day.toLong()
    // Months are summed in Tishri order, so a month such as Nisan counts all months from Tishri
    // before it in the same Hebrew year.
    for (m in 1 until monthNo) {
        val di = daysInHebrewMonth(hYear, m)
        // Months that do not exist in this year have 0 days.
        if (di > 0) {
            dayNo += di.toLong()
        }
    }
    return dayNo
}

/**
 * Number of days from the Hebrew calendar epoch to 1 Tishri of Hebrew year `y`,
 * computed from the molad of Tishri with the postponement rules applied.
 *
 * @param y Hebrew year.
 * @return Days elapsed before the start of `y`.
 */
fun hebrewCalendarElapsedDays(y: Int): Long {
    val yearsElapsed = y - 1
    val cycleYear = (yearsElapsed % 19).toLong()
    val monthsElapsed = yearsElapsed / 19 * 235L + cycleYear * 12 + (cycleYear * 7 + 1) / 19
    val partsElapsed = monthsElapsed % 1080 * 793 + 204
    val hoursElapsed = 12 * monthsElapsed + 5 + monthsElapsed / 1080 * 793 + partsElapsed / 1080
    var o = monthsElapsed * 29 + 1 + hoursElapsed / 24
    // e is the time of day in parts: 1080 parts to the hour, as the carry from partsElapsed into
    // hoursElapsed shows.
    val e = hoursElapsed % 24 * 1080 + partsElapsed % 1080

    val rhDay = ((o % 7).toInt())

    // Postponement rules for a late molad.
    if (e >= 19440 || !isHebrewLeapYear(y) && rhDay == 2 && e >= 9924
        || isHebrewLeapYear(y - 1) && rhDay == 1 && e >= 16789) {
        o++
    }

    // The weekday is checked again after any postponement, so the two rules can add up to two days
    // in total.
    val effRhDay = ((o % 7).toInt())

    return if (effRhDay == 0 || effRhDay == 3 || effRhDay == 5) ++o
        else o
}

/**
 * Determines if a Hebrew year is a leap year.
 * @param year Hebrew year to check.
 * @return True of the year is a leap year, otherwise false.
 */
fun isHebrewLeapYear(year: Int): Boolean = (7 * year + 1) % 19 < 7

/**
 * Determines how many days are in a Hebrew year.
 * @param year Year to compute days in.
 * @return Number of day in `year`.
 */
fun daysInHebrewYear(year: Int): Int =
    ((hebrewCalendarElapsedDays(year + 1)) - hebrewCalendarElapsedDays(year)).toInt()

/**
 * Is Cheshvan long in Hebrew year?
 * @param year Hebrew year to check.
 * @return True if Cheshvan is long in `year`.
 */
fun isLongHeshvan(year: Int): Boolean = daysInHebrewYear(year) % 10 == 5

/**
 * Is Kislev short in Hebrew year?
 * @param year Hebrew year to check.
 * @return True if Kislev is short in `year`.
 */
fun isShortKislev(year: Int): Boolean = daysInHebrewYear(year) % 10 == 3

/**
 * How many days are in month in a Hebrew year?
 * @param year Hebrew year to check.
 * @param monthTishriBased Month number counted from Tishri, where 1 = Tishri.
 * @return Number of days in the `monthTishriBased` month in the `year` Hebrew year,
 * 0 if that month does not exist in `year`.
 */
fun daysInHebrewMonth(year: Int,
                              monthTishriBased: Int): Int {

    // Any number outside 1..13 throws. toHebrewDate relies on finding the month before it passes
    // 13.
    return when (monthTishriBased) {
        1 -> 30
        2 -> (if (isLongHeshvan(year)) 30 else 29)
        3 -> (if (isShortKislev(year)) 29 else 30)
        4 -> 29
        5 -> 30
        6 -> (if (isHebrewLeapYear(year)) 30 else 0) // only present in leap years
        7 -> 29
        8 -> 30
        9 -> 29
        10 -> 30
        11 -> 29
        12 -> 30
        13 -> 29
        else -> throw IllegalStateException("Bad month")
    }
}

/**
 * Compute the absolute date (days since January 1, 1 CE)
 * of a Gregorian date (day, month, year).
 *
 * @param y Gregorian year where 1=1 CE.
 * @param m Gregorian month (January = 1, February = 2, etc.).
 * @param d Gregorian day of month.
 * @return Number of days since January 1, 1 CE.
 */
fun gregorianToAbsolute(y: Int, m: Int, d: Int): Long {

    var yMinus: Long = (y - 1).toLong()

    // Leap days before year y follow the 4/100/400 rule. Example: gregorianToAbsolute(1, 1, 1) = 0
    // + 0 + 1 = 1.
    val pastDays = (yMinus * 365) + (yMinus / 4) - (yMinus / 100) + (yMinus / 400)
    val monthDays = intArrayOf(0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    var monthAdjust: Long = 0
    for (i in 1 until m) {
        monthAdjust += monthDays[i].toLong()
    }
    // monthDays holds February as 28, so one day is added for months after February in a leap
    // year.
    if ((m > 2) && isGregorianLeapYear(y)) monthAdjust++

    return pastDays + monthAdjust + d
}

/**
 * Is Gregorian year a leap year?
 * @param y Gregorian year to test (where 1 CE = 1).
 * @return True if `y` is a leap year, otherwise false.
 */
fun isGregorianLeapYear(y: Int): Boolean =
        (y % 4 == 0 && (y % 100 != 0 || y % 400 == 0))

/**
 * What is the Gregorian date of a given absolute date (days since January 1, 1 CE)?
 * @param absDay Days since January 1, 1 AD to compute date.
 * @return  Gregorian date of `absDay`
 */
fun toGregorianDate(absDay: Long): GregorianDate {
    // A year has at most 366 days, so this first guess is never past the true year and the loop
    // below only moves it forward.
    var guess: Int = (absDay / 366).toInt() + 1

    var wrk: Long

    while (absDay >= gregorianToAbsolute(guess + 1, 1, 1)) {
        guess += 1
    }
    while (absDay < gregorianToAbsolute(guess, 1, 1)) {
        guess -= 1
    }
    val year = guess
    val month: Int
    val day: Int

    // wrk is the 1-based day of the year. Example: day 60 is 29 February in a leap year and 1
    // March otherwise.
    wrk = absDay - gregorianToAbsolute(year, 1, 1) + 1

    val ds = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)

    ds[1] = if (isGregorianLeapYear(year)) 29 else 28

    guess = 0
    while (guess < ds.size) {
        if (wrk <= ds[guess]) break
        wrk -= ds[guess].toLong()
        guess++
    }
    month = guess + 1
    day =  wrk.toInt()
    return GregorianDate(year, month, day)
}

/**
 * What is the Hebrew date of a given absolute date (days since January 1, 1 CE)?
 *
 * @param absDay Days since January 1, 1 CE to compute Hebrew date.
 * @return  Hebrew date of `absDay`
 */
fun toHebrewDate(absDay: Long): HebrewDate {
    var  wrk: Long

    // Start from an estimate of the year and adjust it to the exact one.
    var guess: Int = ((absDay + 1373429) / 366).toInt() + 1

    val meta: Int

    // Adding 1373429 to the estimate undoes the epoch offset used in hebrewToAbsolute. These loops
    // then settle on the year whose 1 Tishri is the last one not after absDay.
    while (absDay >= hebrewToAbsolute(guess + 1, HMonth.TISHRI, 1)) {
        guess++
    }
    while (absDay < hebrewToAbsolute(guess, HMonth.TISHRI, 1)) {
        guess--
    }
    val hYear = guess
    var hMonth: Int
    val hDay: Int

    // Search forward for month
    meta = 1

    hMonth = meta

    while (true) {

        wrk = daysInHebrewMonth(hYear, hMonth).toLong()

        if (wrk != 0L) {

            // wrk becomes the first day after month hMonth, so the loop stops at the first month
            // that ends after absDay. A month with 0 days is skipped.
            wrk += hebrewToAbsolute(hYear, HMonth.values().first { it.tishriBased == hMonth }, 1)

            if (absDay < wrk) break // At this point hMonth points to month in which date falls.
        }

        hMonth++
    }

    hDay = 1 + (absDay - hebrewToAbsolute(
        hYear, HMonth.values().first { it.tishriBased == hMonth  }, 1)).toInt()

    return HebrewDate(hYear, hMonth, hDay)
}
