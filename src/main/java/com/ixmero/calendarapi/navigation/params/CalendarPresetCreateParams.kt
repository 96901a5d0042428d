package com.ixmero.calendarapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Creating calendars from presets in a calendar group (null: the most suitable group). */
@Parcelize
data class CalendarPresetCreateParams(
    val calendarGroupId: String? = null
) : Parcelable
