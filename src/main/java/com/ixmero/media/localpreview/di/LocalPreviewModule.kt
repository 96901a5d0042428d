package com.ixmero.media.localpreview.di

import com.ixmero.media.localpreview.LocalPreviewFragment
import com.ixmero.mediaapi.navigation.params.LocalPreviewParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class LocalPreviewModule {

    @Provides
    fun provideParams(fragment: LocalPreviewFragment): LocalPreviewParams = fragment.params
}
