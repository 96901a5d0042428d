/*
 * Defines the Independence Day parenting-time holiday: a type key, title and subtitle resource
 * ids, and a date taken from the holiday calendar for the year ParentingTimeHolidayUtils resolves
 * for this instance.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class IndependenceDay(private val titleRes: Int = R.string.j0,
                      private val subtitleRes: Int = R.string.k0,
                      private val type: String = "independence_day") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * The date is recomputed on every call and never cached: getYear supplies the year, and the
     * returned Calendar's time becomes the Date.
     */
    override fun getDate() = CalculateHolidays.independenceDayCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) =ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) =HolidayTitleResolver.getHolidayTitle(this, resources)



    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
