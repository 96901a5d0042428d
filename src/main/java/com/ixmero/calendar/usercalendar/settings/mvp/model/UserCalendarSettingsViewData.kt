package com.ixmero.calendar.usercalendar.settings.mvp.model

/** The calendar settings screen: its groups of calendars, in order. */
data class UserCalendarSettingsViewData(val groups: List<UserCalendarSettingsGroupItem>)

/** Which calendars a group holds: the default calendar, a calendar group of the app, or the device's calendars. */
enum class TypeOfSettingsGroup { DEFAULT_CALENDAR, COMMON_CALENDAR, CAL_DAV_CALENDAR }

data class UserCalendarSettingsGroupItem(
    val id: String,
    val name: String,
    val items: List<UserCalendarSettingsItem>,
    val type: TypeOfSettingsGroup,
)

/**
 * One calendar of the screen: [id] is the app calendar's uuid or the device calendar's id; a groupable
 * one may move to another group ([groupUuid], set when it is moved).
 */
data class UserCalendarSettingsItem(
    val id: String,
    val name: String,
    val color: Int,
    val position: Int,
    val isGroupable: Boolean,
    val isVisible: Boolean,
    val groupUuid: String? = null,
) {
    val uuid: String get() = id
}
