/*
 * Includes the injector modules of eight activities so that AppComponent can supply their
 * injectors. An activity must have its module listed here before it can be injected.
 */
package com.ixmero.android.di.module

import dagger.Module

/**
 * The dagger-android injectors of the activities in the build.
 */
@Module(includes = [ActivityModule_LoginActivityInjector::class, ActivityModule_StartActivityInjector::class,
    ActivityModule_ReminderActivityInjector::class,
    ActivityModule_MainNavigateActivityInjector::class,
    ActivityModule_ReleaseNotesActivityInjector::class,
    ActivityModule_CallActivityInjector::class,
    ActivityModule_VideoPlayerActivityInjector::class,
    ActivityModule_LockActivityInjector::class,
])
interface ActivityModule
