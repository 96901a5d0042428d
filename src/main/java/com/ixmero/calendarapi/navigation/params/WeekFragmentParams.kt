package com.ixmero.calendarapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/** The week page of the calendar starting at date. */
@Parcelize
data class WeekFragmentParams(
    val date: LocalDate
) : Parcelable
