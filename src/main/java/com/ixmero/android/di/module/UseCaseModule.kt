package com.ixmero.android.di.module

import com.ixmero.main.usecase.UsercentricsInteractorImpl
import com.ixmero.mainapi.usecase.UsercentricsInteractor
import dagger.Binds
import dagger.Module

/**
 * Binds the features' interactor interfaces to their implementations.
 */
@Module
interface UseCaseModule {

    @Binds
    fun bindUsercentricsInteractor(impl: UsercentricsInteractorImpl): UsercentricsInteractor
}
