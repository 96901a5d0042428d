package com.ixmero.login.auth.di

import com.ixmero.login.auth.AuthFragment
import com.ixmero.loginapi.navigation.params.AuthParams
import dagger.Module
import dagger.Provides

/** Hands the auth screen's arguments to its presenter. */
@Module
class AuthModule {

    @Provides
    fun provideParams(fragment: AuthFragment): AuthParams = fragment.params
}
