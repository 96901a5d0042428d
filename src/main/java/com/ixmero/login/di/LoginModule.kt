/*
 * Dagger bindings that let callers inject LoginNavigate and TfaInteractor and receive
 * LoginNavigateImpl and TfaInteractorImpl.
 */
package com.ixmero.login.di

import com.ixmero.login.navigation.LoginNavigateImpl
import com.ixmero.login.usecase.TfaInteractorImpl
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.usecase.TfaInteractor
import dagger.Binds
import dagger.Module

/** The login feature's bindings: its navigation and use cases. */
@Module
interface LoginModule {

    @Binds
    fun bindLoginNavigate(impl: LoginNavigateImpl): LoginNavigate

    @Binds
    fun bindTfaInteractor(impl: TfaInteractorImpl): TfaInteractor
}
