/*
 * Defines the first day of Shavuot as a parenting-time holiday: a type key, title and subtitle
 * resource ids, and a date from CalculateJewishHolidays for the year ParentingTimeHolidayUtils
 * resolves for this instance.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class ShavuotDay1(private val titleRes: Int = R.string.M0,
                  private val subtitleRes: Int = R.string.M0,
                  private val type: String = "shavuot_day_1") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Each call takes the year from getYear, builds the Calendar with shavuotDay1Calendar, and
     * returns its time as a Date; nothing is kept between calls.
     */
    override fun getDate() =  CalculateJewishHolidays.shavuotDay1Calendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    /**
     * This object is passed to the year helper, so the helper decides which year applies.
     */
    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
