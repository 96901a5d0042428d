/*
 * Easter parenting-time holiday, whose date CalculateHolidays computes for the year
 * ParentingTimeHolidayUtils reports for this instance.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class Easter(private val titleRes: Int = R.string.holiday_easter,
             private val subtitleRes: Int = R.string.holiday_easter_sub,
             private val type: String = "easter") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Easter moves from year to year, so the date depends wholly on the year passed; getYear is
     * consulted on every call.
     */
    override fun getDate() = CalculateHolidays.easterCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * Title via ParentingTimeHolidayUtils, subtitle via HolidayTitleResolver.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
