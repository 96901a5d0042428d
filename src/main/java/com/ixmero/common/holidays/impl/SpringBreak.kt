/*
 * Spring break default reminder: its date comes from CalculateHolidays and its title from
 * HolidayTitleResolver.
 */
package com.ixmero.common.holidays.impl

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.common.holidays.Holiday
import pandora.HolidayTitleResolver
import java.util.Calendar
import java.util.TimeZone

class SpringBreak(private val titleRes: Int = R.string.holiday_spring_break,
                  private val type: String = "spring_break") : Holiday {

    override fun getType() = type

    /**
     * Evaluated per call with the current year in the default time zone; nothing is cached, so a
     * changed zone or year shows at once.
     */
    override fun getDate() = CalculateHolidays.springBreakCalendar(Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR)).time

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)
}
