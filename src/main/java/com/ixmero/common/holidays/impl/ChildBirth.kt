/*
 * Birthday reminder: CalculateHolidays derives its date from the stored birth date, and
 * HolidayTitleResolver supplies the title.
 */
package com.ixmero.common.holidays.impl

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.common.holidays.Holiday
import pandora.HolidayTitleResolver
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The child's birthday in the current year, from the date of birth. */
class ChildBirth(private val dateOfBirth: Date,
                 private val titleRes: Int = R.string.holiday_child_birth,
                 private val type: String = "child_birth") : Holiday {

    override fun getType() = type

    /**
     * The year is read in the default time zone on each call, so the result moves by itself: late
     * on 31 December it is year N's anniversary, minutes later year N+1's.
     */
    override fun getDate(): Date =
        CalculateHolidays.anniversaryCalendar(dateOfBirth, Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR)).time

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)
}
