package com.ixmero.media.videocrop.di

import com.ixmero.media.videocrop.VideoCropFragment
import com.ixmero.mediaapi.navigation.params.VideoCropParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class VideoCropModule {

    @Provides
    fun provideParams(fragment: VideoCropFragment): VideoCropParams = fragment.params
}
