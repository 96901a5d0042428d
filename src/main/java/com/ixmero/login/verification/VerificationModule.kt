package com.ixmero.login.verification

import com.ixmero.loginapi.navigation.params.VerificationParams
import dagger.Module
import dagger.Provides

/** Hands the verification screen's arguments to its presenter. */
@Module
class VerificationModule {

    @Provides
    fun provideParams(fragment: VerificationFragment): VerificationParams = fragment.params
}
