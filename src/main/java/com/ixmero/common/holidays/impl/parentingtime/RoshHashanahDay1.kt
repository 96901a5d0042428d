/*
 * Defines the first day of Rosh Hashanah as a parenting-time holiday: a type key, resource ids,
 * and a date taken from the top-level roshHashanahCalendar function for a helper-resolved year.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.roshHashanahCalendar
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class RoshHashanahDay1(private val titleRes: Int = R.string.G0,
                       private val subtitleRes: Int = R.string.H0,
                       private val type: String = "rosh_hashanah_day_1") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Unlike the other Rosh Hashanah entries, this calls the top-level roshHashanahCalendar
     * function rather than a CalculateJewishHolidays method, and it is recomputed for each call's
     * year.
     */
    override fun getDate() =  roshHashanahCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    /**
     * The year is resolved through ParentingTimeHolidayUtils, which is given this instance.
     */
    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
