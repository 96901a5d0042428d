package com.ixmero.calendar.main.pages.day.di

import com.ixmero.calendar.main.pages.day.DayCalendarFragment
import com.ixmero.calendarapi.navigation.params.DayFragmentParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class DayCalendarModule {

    @Provides
    fun provideParams(fragment: DayCalendarFragment): DayFragmentParams = fragment.params
}
