/*
 * Hanukkah default reminder, dated through CalculateJewishHolidays and titled by
 * HolidayTitleResolver.
 */
package com.ixmero.common.holidays.impl

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.common.holidays.Holiday
import pandora.HolidayTitleResolver
import java.util.Calendar
import java.util.TimeZone

class Hanukkah(private val titleRes: Int = R.string.holiday_hanukkah_holiday,
               private val type: String = "hanukkah_holiday") : Holiday {

    override fun getType() = type

    /**
     * The argument 1 asks for the first day, as HanukkahDays(1) does; the year comes from the
     * device clock on each call.
     */
    override fun getDate() = CalculateJewishHolidays.hanukkahCalendar(Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR), 1).time

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)
}
