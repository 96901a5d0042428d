package com.ixmero.calendarapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/** The month page of the calendar starting at date. */
@Parcelize
data class MonthFragmentParams(
    val date: LocalDate
) : Parcelable
