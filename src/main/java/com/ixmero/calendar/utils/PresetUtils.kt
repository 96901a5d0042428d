package com.ixmero.calendar.utils

import com.ixmero.calendar.R
import com.ixmero.data.entity.usercalendar.CalendarPreset
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import javax.inject.Inject

/** The calendars a new user is offered to create in one step. */
class PresetUtils @Inject constructor(
    private val settingsUtils: SettingsUtils,
    private val resourceUtils: ResourceUtils,
) {
    /** In the order of the presets screen's cards: the user's own calendar, work, co-parenting. */
    fun presets(): List<CalendarPreset> =
        listOf(R.string.calendar_preset_me, R.string.calendar_preset_work, R.string.calendar_preset_coparent)
            .map { CalendarPreset(resourceUtils.getString(it)) }
}
