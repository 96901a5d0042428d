/*
 * Defines the Purim parenting-time holiday: a "purim" type key, title and subtitle ids, and a date
 * computed through CalculateJewishHolidays for the year that ParentingTimeHolidayUtils resolves.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class Purim(private val titleRes: Int = R.string.C0,
            private val subtitleRes: Int = R.string.F0,
            private val type: String = "purim") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Recomputed on every call from purimCalendar, using the year getYear returns at that moment;
     * no result is stored.
     */
    override fun getDate() =  CalculateJewishHolidays.purimCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    /**
     * This instance is passed in, so the helper picks the year for this holiday.
     */
    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
