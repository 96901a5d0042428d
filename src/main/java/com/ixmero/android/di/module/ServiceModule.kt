/*
 * Includes five service injector modules. Two of the names lack the Injector suffix that the other
 * three carry, so use them as written.
 */
package com.ixmero.android.di.module

import dagger.Module

/**
 * The services' dagger-android injectors.
 */
@Module(includes = [
    ServiceModule_CallInProgressForegroundService::class,
    ServiceModule_CallingForegroundService::class,
    ServiceModule_CloudMessageAndroidServiceInjector::class,
    ServiceModule_DownloadAndroidServiceInjector::class,
    ServiceModule_UploadAndroidServiceInjector::class,
])
interface ServiceModule
