package com.ixmero.calendar.usercalendar.settings.di

import com.ixmero.calendar.usercalendar.settings.UserCalendarSettingsFragment
import com.ixmero.calendarapi.navigation.params.UserCalendarSettingsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class UserCalendarSettingsModule {

    @Provides
    fun provideParams(fragment: UserCalendarSettingsFragment): UserCalendarSettingsParams = fragment.params
}
