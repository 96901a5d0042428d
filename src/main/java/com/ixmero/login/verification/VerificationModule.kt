package com.ixmero.login.verification

import com.ixmero.loginapi.navigation.params.VerificationParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class VerificationModule {

    @Provides
    fun provideParams(fragment: VerificationFragment): VerificationParams = fragment.params
}
