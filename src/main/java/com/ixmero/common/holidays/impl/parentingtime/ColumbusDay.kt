/*
 * Columbus Day parenting-time holiday: getDate passes the year from ParentingTimeHolidayUtils to
 * CalculateHolidays, and the two text getters use separate helpers.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class ColumbusDay(private val titleRes: Int = R.string.holiday_columbus_day,
                  private val subtitleRes: Int = R.string.holiday_columbus_day_sub,
                  private val type: String = "columbus_day") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * No device-year lookup here; the year is whatever getYear returns at call time.
     */
    override fun getDate() = CalculateHolidays.columbusDayCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * Title formatting is left to ParentingTimeHolidayUtils; the subtitle below goes through
     * HolidayTitleResolver.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
