/*
 * Defines the Passover Eve parenting-time holiday: a type key and resource ids with overridable
 * defaults, and a date computed through CalculateJewishHolidays for the year resolved by
 * ParentingTimeHolidayUtils.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class PassoverEve(private val titleRes: Int = R.string.z0,
                  private val subtitleRes: Int = R.string.z0,
                  private val type: String = "passover_eve") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * The date comes from CalculateJewishHolidays rather than CalculateHolidays, and it is
     * recomputed for the current getYear result on each call.
     */
    override fun getDate() =  CalculateJewishHolidays.passoverEveCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    /**
     * Year resolution is given this instance and is called again on every getDate.
     */
    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
