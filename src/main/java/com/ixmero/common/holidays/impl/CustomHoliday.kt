package com.ixmero.common.holidays.impl

import android.content.res.Resources
import com.ixmero.common.R
import com.ixmero.common.holidays.Holiday
import java.util.Date

/** A reminder day taken from one of the user's own events: its date and title as the event holds them. */
class CustomHoliday(private val date: Date,
                    private val title: String,
                    private val type: String = "custom") : Holiday {

    override fun getType() = type

    override fun getDate() = date

    override fun getTitleRes() = R.string.holiday_custom

    override fun getTitle(resources: Resources) = title
}
