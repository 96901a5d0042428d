/*
 * Defines the New Year's Eve parenting-time holiday: a type key, title and subtitle ids, and a
 * date from CalculateHolidays for the year ParentingTimeHolidayUtils resolves for this instance.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class NewYearsEve(private val titleRes: Int = R.string.w0,
                  private val subtitleRes: Int = R.string.x0,
                  private val type: String = "new_year_eve") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * getYear is called on every request, and the Calendar from newYearsEveCalendar becomes the
     * returned Date, so no value is kept between calls.
     */
    override fun getDate() = CalculateHolidays.newYearsEveCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * Title text comes from ParentingTimeHolidayUtils; subtitle text comes from
     * HolidayTitleResolver, with this object passed to each.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
