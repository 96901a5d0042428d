package com.ixmero.circles.lock.di

import com.ixmero.circles.lock.LockFragment
import com.ixmero.circlesapi.navigation.params.LockFragmentParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class LockModule {

    @Provides
    fun provideParams(fragment: LockFragment): LockFragmentParams = fragment.params
}
