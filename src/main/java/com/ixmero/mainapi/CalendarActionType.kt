package com.ixmero.mainapi

/**
 * Actions of the CALENDAR tab queue, in the order they are offered: presets first, the drawer
 * after them.
 */
enum class CalendarActionType(override val expiration: Expiration) : ActionType {
    SHOW_CALENDAR_PRESETS(Expiration.CONDITION),
    SHOW_CALENDAR_DRAWER(Expiration.CONDITION),
    WARNING_CAL_DAV_DIALOG(Expiration.CONDITION),
}
