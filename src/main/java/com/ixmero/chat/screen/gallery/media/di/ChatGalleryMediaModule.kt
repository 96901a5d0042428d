package com.ixmero.chat.screen.gallery.media.di

import com.ixmero.chat.screen.gallery.media.ChatGalleryMediaFragment
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ChatGalleryMediaModule {

    @Provides
    fun provideParams(fragment: ChatGalleryMediaFragment): MediaGalleryParams = fragment.params
}
