/*
 * Defines Rosh Hashanah Eve as a parenting-time holiday: a type key and resource ids with
 * overridable defaults, and a date computed through CalculateJewishHolidays for a year resolved by
 * ParentingTimeHolidayUtils.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

/**
 * A caller that overrides type changes the key that getType reports, but the date calculation
 * stays the same.
 */
class RoshHashanahEve(private val titleRes: Int = R.string.K0,
                      private val subtitleRes: Int = R.string.L0,
                      private val type: String = "rosh_hashanah_eve") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Recomputed on every call: the year from getYear goes to roshHashanahEveCalendar, and that
     * Calendar's time is returned.
     */
    override fun getDate() =  CalculateJewishHolidays.roshHashanahEveCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
