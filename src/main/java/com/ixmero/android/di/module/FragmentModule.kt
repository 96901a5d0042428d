package com.ixmero.android.di.module

import dagger.Module

/**
 * The dagger-android injectors of the fragments in the build.
 */
@Module(
    includes = [
        FragmentModule_TabContainerFragmentInjector::class,
        FragmentModule_CheckMessageFragmentInjector::class,
        FragmentModule_SuggestedMessageFragmentInjector::class,
    ]
)
interface FragmentModule
