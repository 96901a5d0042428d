/*
 * The second day of Shavuot as a single parenting-time holiday, dated by CalculateJewishHolidays
 * in the year ParentingTimeHolidayUtils returns; unlike Passover or Sukkot it takes no day number.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class ShavuotDay2(private val titleRes: Int = R.string.holiday_shavuot_day_2,
                  private val subtitleRes: Int = R.string.holiday_shavuot_day_2_sub,
                  private val type: String = "shavuot_day_2") : ParentingTimeHoliday {

    override fun getType() = type

    override fun getDate() = CalculateJewishHolidays.shavuotDay2Calendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * Title via ParentingTimeHolidayUtils, subtitle via HolidayTitleResolver, not plain resource
     * lookups as the per-day classes do.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    /**
     * Evaluated on every getDate call.
     */
    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
