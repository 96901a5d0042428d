/*
 * Defines the Memorial Day parenting-time holiday: a type key and two resource ids with
 * overridable defaults, plus a date computed for the year that ParentingTimeHolidayUtils resolves
 * for this instance.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

/**
 * Callers can replace any default, including the type string that getType reports.
 */
class MemorialDay(private val titleRes: Int = R.string.r0,
                  private val subtitleRes: Int = R.string.s0,
                  private val type: String = "memorial_day") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Computed fresh each time from memorialDayCalendar for the year getYear returns; the
     * Calendar's time is the returned Date.
     */
    override fun getDate() = CalculateHolidays.memorialDayCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
