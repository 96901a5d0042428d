package com.ixmero.circles.circle.jointo.di

import com.ixmero.circles.circle.jointo.JoinToCircleFragment
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class JoinToCircleModule {

    @Provides
    fun provideParams(fragment: JoinToCircleFragment): JoinToCircleParams = fragment.params
}
