package com.ixmero.calendarapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The calendar settings screen, opened from typeSettings. */
@Parcelize
data class UserCalendarSettingsParams(
    val typeSettings: TypeSettings = TypeSettings.SETTINGS
) : Parcelable
