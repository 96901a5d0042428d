/*
 * Defines the Labor Day parenting-time holiday: a type key, title and subtitle resource ids, and a
 * date derived from CalculateHolidays for the year resolved through ParentingTimeHolidayUtils.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class LaborDay(private val titleRes: Int = R.string.l0,
               private val subtitleRes: Int = R.string.m0,
               private val type: String = "labor_day") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Each call asks getYear again, so the result follows whatever year the helper reports at that
     * moment.
     */
    override fun getDate() = CalculateHolidays.laborDayCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * The title goes through ParentingTimeHolidayUtils, while the subtitle goes through
     * HolidayTitleResolver; both are given this object.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
