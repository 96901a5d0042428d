/*
 * Defines the Purim Eve parenting-time holiday: a type key, two resource ids with overridable
 * defaults, and a date computed through CalculateJewishHolidays for a helper-resolved year.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class PurimEve(private val titleRes: Int = R.string.D0,
               private val subtitleRes: Int = R.string.E0,
               private val type: String = "purim_eve") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Builds the Calendar from purimEveCalendar for the year getYear returns and returns its time;
     * nothing is cached between calls.
     */
    override fun getDate() =  CalculateJewishHolidays.purimEveCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    /**
     * The subtitle goes through HolidayTitleResolver, not through the ParentingTimeHolidayUtils
     * helper that getTitle uses.
     */
    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
