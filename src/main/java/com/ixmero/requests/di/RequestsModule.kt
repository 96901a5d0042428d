package com.ixmero.requests.di

import com.ixmero.requests.RequestUtilsImpl
import com.ixmero.requestsapi.RequestUtils
import dagger.Binds
import dagger.Module

/** The requests feature's use cases for the app graph (AppComponent includes it). */
@Module
interface RequestsModule {

    @Binds
    fun bindRequestUtils(impl: RequestUtilsImpl): RequestUtils
}
