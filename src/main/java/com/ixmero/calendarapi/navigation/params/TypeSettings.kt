package com.ixmero.calendarapi.navigation.params

/**
 * Where the calendar settings screen is opened from: the settings (SETTINGS) or the calendar
 * creation flow (CREATE), which skips what only existing calendars have.
 */
enum class TypeSettings { SETTINGS, CREATE }
