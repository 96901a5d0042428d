/*
 * Father's Day, dated by CalculateHolidays in the year ParentingTimeHolidayUtils picks for this
 * holiday rather than in the device year.
 */
package com.ixmero.common.holidays.impl

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.common.holidays.Holiday
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

/** Both a default reminder and a parenting-time holiday. */
class FathersDay(private val titleRes: Int = R.string.holiday_fathers_day,
                 private val subtitleRes: Int = R.string.holiday_fathers_day_sub,
                 private val type: String = "fathers_day") : Holiday, ParentingTimeHoliday {

    override fun getType() = type

    override fun getDate() = CalculateHolidays.fathersDayCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * The title goes through ParentingTimeHolidayUtils, while the subtitle below goes through
     * HolidayTitleResolver, the helper the plain reminders use for their titles.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    /**
     * Evaluated on every getDate call, so the date follows whatever year the helper returns at
     * that moment.
     */
    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
