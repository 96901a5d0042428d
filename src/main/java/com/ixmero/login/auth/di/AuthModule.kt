package com.ixmero.login.auth.di

import com.ixmero.login.auth.AuthFragment
import com.ixmero.loginapi.navigation.params.AuthParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class AuthModule {

    @Provides
    fun provideParams(fragment: AuthFragment): AuthParams = fragment.params
}
