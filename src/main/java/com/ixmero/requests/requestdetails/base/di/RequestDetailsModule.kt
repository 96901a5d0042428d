package com.ixmero.requests.requestdetails.base.di

import com.ixmero.requests.requestdetails.base.RequestDetailsFragment
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class RequestDetailsModule {

    @Provides
    fun provideParams(fragment: RequestDetailsFragment): RequestDetailsParams = fragment.params
}
