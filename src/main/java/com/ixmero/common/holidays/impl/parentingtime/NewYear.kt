/*
 * Defines the New Year parenting-time holiday: it pairs the "new_year" type key with title and
 * subtitle ids and computes its date from CalculateHolidays for a helper-resolved year.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class NewYear(private val titleRes: Int = R.string.u0,
              private val subtitleRes: Int = R.string.v0,
              private val type: String = "new_year") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * No state is cached, so every call runs getYear and then newYearCalendar, returning the
     * Calendar as a Date.
     */
    override fun getDate() = CalculateHolidays.newYearCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    /**
     * The year comes from ParentingTimeHolidayUtils and is passed this instance, so it can differ
     * per holiday.
     */
    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
