package com.ixmero.android.di.module

import dagger.Module

/**
 * Declares no bindings, so installing it changes nothing.
 */
@Module(includes = [
    ServiceModule_CallInProgressForegroundService::class,
])
interface ServiceModule
