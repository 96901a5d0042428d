/*
 * One day of Sukkot as a parenting-time holiday: CalculateJewishHolidays dates the given day in
 * the year ParentingTimeHolidayUtils returns, with titles read from resources.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.ParentingTimeHolidayUtils

/** Day [day] (1 to 8) of a multi-day holiday; the type key carries the day number. */
class Sukkot(private val day: Int,
             private val titleRes: Int = R.string.holiday_sukkot,
             private val subtitleRes: Int = R.string.holiday_sukkot_sub,
             private val type: String = "sukkot") : ParentingTimeHoliday {

    /**
     * Day 1 gives "sukkot_1", so each day's key is distinct.
     */
    override fun getType() = "${type}_$day"

    override fun getDate() = CalculateJewishHolidays.sukkotCalendar(getYear(), day).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * The title resource receives the day as its format argument, so it must declare one.
     */
    override fun getTitle(resources: Resources) = resources.getString(titleRes, day)

    override fun getSubtitle(resources: Resources): String = resources.getString(subtitleRes)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
