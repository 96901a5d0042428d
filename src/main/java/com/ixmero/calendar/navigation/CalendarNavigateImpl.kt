/*
 * Maps each CalendarNavigate request to a Cicerone Screen. The matching fragment is built from the
 * given params inside the lambda passed to fragmentScreen or tabRootScreen. No state is kept
 * between calls.
 */
package com.ixmero.calendar.navigation

import com.ixmero.calendar.base.fragments.MonthCalendarViewHolderFragment
import com.ixmero.calendar.main.CalendarFragment
import com.ixmero.calendar.usercalendar.addedit.UserCalendarCreateEditFragment
import com.ixmero.calendar.usercalendar.presetcreate.PresetCreateFragment
import com.ixmero.calendarapi.navigation.params.CalendarPresetCreateParams
import com.ixmero.calendar.usercalendar.editgroup.UserCalendarGroupEditFragment
import com.ixmero.calendar.usercalendar.settings.UserCalendarSettingsFragment
import com.ixmero.calendarapi.navigation.params.EditUserCalendarParams
import com.ixmero.calendarapi.navigation.params.UserCalendarSettingsParams
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.ui.navigation.tabRootScreen
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import com.github.terrakok.cicerone.Screen
import com.ixmero.calendarapi.navigation.CalendarNavigate
import com.ixmero.calendarapi.navigation.params.MonthCalendarHolderParams
import javax.inject.Inject

/** The calendar screens: the calendar tab, and those other features open (the statistics' month pages). */
class CalendarNavigateImpl @Inject constructor() : CalendarNavigate {

    override fun getMonthCalendarHolderScreen(params: MonthCalendarHolderParams): Screen =
        fragmentScreen { MonthCalendarViewHolderFragment.newInstance(params) }

    override fun userCalendarSettingsScreen(params: UserCalendarSettingsParams): Screen =
        fragmentScreen { UserCalendarSettingsFragment.newInstance(params) }

    /**
     * Only the group's uuid is passed; the edit screen loads the group itself from it.
     */
    override fun userCalendarGroupEditScreen(groupUuid: String): Screen =
        fragmentScreen { UserCalendarGroupEditFragment.newInstance(groupUuid) }

    /**
     * Serves both for creating and for editing a calendar; the params' mode decides which.
     */
    override fun userCalendarEditScreen(params: EditUserCalendarParams): Screen =
        fragmentScreen { UserCalendarCreateEditFragment.newInstance(params) }

    /**
     * The params go straight to the preset screen, which hands them to its presenter when the view
     * is created and again on Create.
     */
    override fun presetCreateScreen(params: CalendarPresetCreateParams): Screen =
        fragmentScreen { PresetCreateFragment.newInstance(params) }

    /**
     * This member takes no arguments, so the two-argument call resolves to the imported
     * tabRootScreen, which ties the calendar fragment to the CALENDAR tab.
     */
    override fun tabRootScreen(): TabRootScreen = tabRootScreen(NavigationTab.CALENDAR) { CalendarFragment.newInstance() }
}
