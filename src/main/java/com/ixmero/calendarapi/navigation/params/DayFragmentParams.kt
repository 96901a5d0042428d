package com.ixmero.calendarapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/** The day page of the calendar. */
@Parcelize
data class DayFragmentParams(
    val date: LocalDate
) : Parcelable
