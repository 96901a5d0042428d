package com.ixmero.calendarapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.usercalendar.CalendarPreset
import kotlinx.parcelize.Parcelize

/**
 * A user calendar to edit (calendarUuid), or a new one in calendarGroupId; FROM_PRESET fills a new
 * calendar from preset.
 */
@Parcelize
data class EditUserCalendarParams(
    val calendarUuid: String,
    val calendarGroupId: String? = null,
    val mode: Mode = if (calendarUuid.isEmpty()) Mode.CREATE else Mode.EDIT,
    val preset: CalendarPreset? = null
) : Parcelable {
    enum class Mode { CREATE, EDIT, FROM_PRESET }
}
