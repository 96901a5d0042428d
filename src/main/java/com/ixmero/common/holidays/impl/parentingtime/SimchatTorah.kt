/*
 * Simchat Torah parenting-time holiday: getDate hands the year from ParentingTimeHolidayUtils to
 * CalculateJewishHolidays and converts the resulting Calendar to a Date.
 */
package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.CalculateJewishHolidays
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import pandora.HolidayTitleResolver
import pandora.ParentingTimeHolidayUtils

class SimchatTorah(private val titleRes: Int = R.string.holiday_simchat_torah,
                   private val subtitleRes: Int = R.string.holiday_simchat_torah_sub,
                   private val type: String = "simchat_torah") : ParentingTimeHoliday {

    /**
     * Fixed "simchat_torah" unless a caller passes another key.
     */
    override fun getType() = type

    override fun getDate() = CalculateJewishHolidays.simchatTorahCalendar(getYear()).time

    override fun getSubtitleRes() = subtitleRes

    override fun getTitleRes() = titleRes

    /**
     * Title through ParentingTimeHolidayUtils and subtitle through HolidayTitleResolver, both
     * given this instance.
     */
    override fun getTitle(resources: Resources) = ParentingTimeHolidayUtils.getHolidayTitle(this, resources)

    override fun getSubtitle(resources: Resources) = HolidayTitleResolver.getHolidayTitle(this, resources)

    /**
     * Not cached: each getDate call asks the helper again.
     */
    fun getYear() = ParentingTimeHolidayUtils.getCurrentYear(this)
}
