package com.ixmero.data.utils

import android.graphics.Color
import com.google.gson.Gson
import com.ixmero.data.entity.settings.Settings
import javax.inject.Inject

/**
 * Colours kept in settings as "#RRGGBB" text: a user calendar's settings JSON ({"color": …}) and
 * the chat bubble colour. Text that is missing or not a colour reads as null, or as the default
 * calendar colour where a colour must be shown.
 */
class SettingsUtils @Inject constructor() {

    fun parseColor(color: String?): Int? =
        color?.trim()?.takeIf { it.isNotEmpty() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    /** "#RRGGBB"; the alpha channel is not stored. */
    fun colorToString(color: Int): String = String.format("#%06X", 0xFFFFFF and color)

    fun colorFor(color: String?): Int = parseColor(color) ?: DEFAULT_CALENDAR_COLOR

    /** Calendars of every type show the default calendar colour. */
    fun colorForType(type: String?): Int = DEFAULT_CALENDAR_COLOR

    /** The colour in a calendar's settings JSON, or the default one. */
    fun getCalendarColor(settings: String?): Int {
        val color = settings?.let { runCatching { gson.fromJson(it, Settings::class.java) }.getOrNull() }?.color
        return colorFor(color)
    }

    private companion object {
        val gson = Gson()
        const val DEFAULT_CALENDAR_COLOR = 0xFF3F7FD9.toInt()
    }
}
