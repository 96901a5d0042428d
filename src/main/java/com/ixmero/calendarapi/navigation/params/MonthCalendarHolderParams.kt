package com.ixmero.calendarapi.navigation.params

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/** One month of a calendar, drawn in the calendar's colours, from startDate. */
@Parcelize
data class MonthCalendarHolderParams(
    val calendarUuid: String,
    @ColorInt val calendarColors: List<Int>,
    val startDate: Instant
) : Parcelable
