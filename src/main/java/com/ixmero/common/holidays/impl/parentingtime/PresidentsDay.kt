/*
 * Defines the Presidents' Day parenting-time holiday: a type key, title and subtitle resource ids,
 * and a date derived from CalculateHolidays for a year resolved through ParentingTimeHolidayUtils.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class PresidentsDay(private val titleRes: Int = R.string.A0,
                    private val subtitleRes: Int = R.string.B0,
                    private val type: String = "presidents_day") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Each call looks up the year through getYear, builds the Calendar with presidentsDayCalendar,
     * and returns its time as a Date.
     */
    override fun getDate() = CalculateHolidays.presidentsDayCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * The title and subtitle are resolved by two different helpers, each given this object and the
     * Resources.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
