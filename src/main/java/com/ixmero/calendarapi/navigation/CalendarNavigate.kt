package com.ixmero.calendarapi.navigation

import com.ixmero.calendarapi.navigation.params.CalendarPresetCreateParams
import com.ixmero.calendarapi.navigation.params.EditUserCalendarParams
import com.ixmero.calendarapi.navigation.params.MonthCalendarHolderParams
import com.ixmero.calendarapi.navigation.params.UserCalendarSettingsParams
import com.github.terrakok.cicerone.Screen
import com.ixmero.navigation.TabRootScreen

/**
 * Builds the calendar feature's screens as Cicerone Screens; a Router (or a pager creating the
 * FragmentScreen's fragment) shows them.
 */
interface CalendarNavigate {
    fun getMonthCalendarHolderScreen(params: MonthCalendarHolderParams): Screen

    /** The calendar tab's first screen. */
    fun tabRootScreen(): TabRootScreen

    /** The user's calendars, to show or hide each. */
    fun userCalendarSettingsScreen(params: UserCalendarSettingsParams): Screen

    /** A calendar group's name to edit. */
    fun userCalendarGroupEditScreen(groupUuid: String): Screen

    /** A new user calendar, or a stored one, to name. */
    fun userCalendarEditScreen(params: EditUserCalendarParams): Screen

    /** The calendar presets a new user picks from. */
    fun presetCreateScreen(params: CalendarPresetCreateParams): Screen
}
