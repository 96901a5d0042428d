/*
 * Defines the Martin Luther Day parenting-time holiday: fixed type key and resource ids by
 * default, a date computed per call from CalculateHolidays, and text resolved by shared helpers
 * that receive this instance.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class MartinLutherDay(private val titleRes: Int = R.string.p0,
                      private val subtitleRes: Int = R.string.q0,
                      private val type: String = "martin_luther_day") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Passes the year from getYear to martinLutherDayCalendar and returns that Calendar as a Date;
     * nothing is stored between calls.
     */
    override fun getDate() = CalculateHolidays.martinLutherDayCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    /**
     * The year lookup is given this object, so the helper decides the year for each holiday
     * instance.
     */
    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
