package com.ixmero.notesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/** The notes of the days from startDate to endDate (both included), of the calendars named (every shown one when empty). */
@Parcelize
data class PeriodCalendarNotesParams(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val calendarUuids: List<String> = emptyList(),
) : Parcelable
