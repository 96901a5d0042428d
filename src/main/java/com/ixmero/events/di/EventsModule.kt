package com.ixmero.events.di

import com.ixmero.events.usecase.EventInteractorImpl
import com.ixmero.eventsapi.usecase.EventInteractor
import dagger.Binds
import dagger.Module

/**
 * The events feature's use cases for the app graph (AppComponent includes it; ReminderUtils is bound in UtilsModule).
 * Their receivers and ReminderActivity are joined by ReceiverModule/ActivityModule's injectors.
 */
@Module
interface EventsModule {

    @Binds
    fun bindEventInteractor(impl: EventInteractorImpl): EventInteractor
}
