/*
 * Yom Kippur parenting-time holiday: CalculateJewishHolidays dates it in the year
 * ParentingTimeHolidayUtils returns, and YomKippurEve is a separate entry for the eve.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class YomKippur(private val titleRes: Int = R.string.holiday_yom_kippur,
                private val subtitleRes: Int = R.string.holiday_yom_kippur_sub,
                private val type: String = "yom_kippur") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * The year is requested through getYear on each call; nothing is cached.
     */
    override fun getDate() = CalculateJewishHolidays.yomKippurCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * Title via ParentingTimeHolidayUtils, subtitle via HolidayTitleResolver.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
