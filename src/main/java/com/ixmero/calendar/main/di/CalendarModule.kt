package com.ixmero.calendar.main.di

import com.ixmero.calendar.main.CalendarFragment
import com.ixmero.calendarapi.navigation.params.CalendarFragmentParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class CalendarModule {

    @Provides
    fun provideParams(fragment: CalendarFragment): CalendarFragmentParams = fragment.params
}
