/*
 * Includes the injector modules for five broadcast receivers, one of them taken from the events
 * feature, so that AppComponent can inject each receiver.
 */
package com.ixmero.android.di.module

import com.ixmero.events.di.EventsReceiverModule_AutoStartUpReceiverInjector
import dagger.Module

/**
 * The broadcast receivers' dagger-android injectors.
 */
@Module(
    includes = [
        ReceiverModule_WidgetInjector::class,
        ReceiverModule_TimeZoneChangeReceiverInjector::class,
        EventsReceiverModule_AutoStartUpReceiverInjector::class,
        ReceiverModule_ReminderReceiverInjector::class,
        ReceiverModule_PaymentReminderReceiverInjector::class,
    ]
)
interface ReceiverModule
