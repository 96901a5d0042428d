package com.ixmero.calls.screen.incoming_call

import com.ixmero.calls_api.navigation.params.CallParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class IncomingCallModule {

    @Provides
    fun provideParams(fragment: IncomingCallFragment): CallParams = fragment.params
}
