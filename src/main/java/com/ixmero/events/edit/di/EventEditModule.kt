package com.ixmero.events.edit.di

import com.ixmero.events.edit.EventEditFragment
import com.ixmero.eventsapi.navigation.params.EventEditParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class EventEditModule {

    @Provides
    fun provideParams(fragment: EventEditFragment): EventEditParams = fragment.params
}
