package com.ixmero.media.photocrop.di

import com.ixmero.media.photocrop.PhotoCropFragment
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class PhotoCropModule {

    @Provides
    fun provideParams(fragment: PhotoCropFragment): PhotoCropParams = fragment.params
}
