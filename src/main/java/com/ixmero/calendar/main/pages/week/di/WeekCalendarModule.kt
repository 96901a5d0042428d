package com.ixmero.calendar.main.pages.week.di

import com.ixmero.calendar.main.pages.week.WeekCalendarFragment
import com.ixmero.calendarapi.navigation.params.WeekFragmentParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class WeekCalendarModule {

    @Provides
    fun provideParams(fragment: WeekCalendarFragment): WeekFragmentParams = fragment.params
}
