package com.ixmero.events.details.di

import com.ixmero.events.details.EventDetailsFragment
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class EventDetailsModule {

    @Provides
    fun provideParams(fragment: EventDetailsFragment): EventDetailsParams = fragment.params
}
