package com.ixmero.common.holidays.impl.parentingtime

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import java.util.Date

/** A holiday the user names and dates; its type is "custom" and its title is the user's text. */
class CustomParentingTimeHoliday(private val date: Date,
                                 private val title: String,
                                 private val type: String = "custom") : ParentingTimeHoliday {

    override fun getType() = type

    override fun getDate() = date

    override fun getSubtitleRes() = R.string.holiday_custom_sub

    override fun getTitleRes() = R.string.holiday_custom

    override fun getTitle(resources: Resources) = title

    override fun getSubtitle(resources: Resources): String = resources.getString(subtitleRes)
}
