package com.ixmero.android.di.module

import dagger.Module

/**
 * The broadcast receivers' dagger-android injectors.
 */
@Module(
    includes = [
        ReceiverModule_WidgetInjector::class,
        ReceiverModule_TimeZoneChangeReceiverInjector::class,
    ]
)
interface ReceiverModule
