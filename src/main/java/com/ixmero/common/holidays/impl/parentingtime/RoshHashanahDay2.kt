/*
 * Defines the second day of Rosh Hashanah as a parenting-time holiday: a type key, title and
 * subtitle ids, and a date from CalculateJewishHolidays for the year ParentingTimeHolidayUtils
 * resolves for this instance.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class RoshHashanahDay2(private val titleRes: Int = R.string.I0,
                       private val subtitleRes: Int = R.string.J0,
                       private val type: String = "rosh_hashanah_day_2") : ParentingTimeHoliday {

    override fun getType() = type

    /**
     * Each call runs getYear, then roshHashanahDay2Calendar, and returns the Calendar's time as a
     * Date; the result is never cached.
     */
    override fun getDate() =  CalculateJewishHolidays.roshHashanahDay2Calendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * Title and subtitle are resolved by separate helpers, each given this object and the
     * Resources.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
