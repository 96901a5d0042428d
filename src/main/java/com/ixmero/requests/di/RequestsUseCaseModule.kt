package com.ixmero.requests.di

import com.ixmero.requests.usecase.RequestsInteractorImpl
import com.ixmero.requestsapi.usecase.RequestsInteractor
import dagger.Binds
import dagger.Module

/** The requests use case for the app graph (AppComponent includes it once RequestsInteractor compiles). */
@Module
interface RequestsUseCaseModule {

    @Binds
    fun bindRequestsInteractor(impl: RequestsInteractorImpl): RequestsInteractor
}
