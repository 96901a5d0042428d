package com.ixmero.chat.screen.gallery.tab.di

import com.ixmero.chat.screen.gallery.tab.ChatGalleryTabFragment
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ChatGalleryTabModule {

    @Provides
    fun provideParams(fragment: ChatGalleryTabFragment): MediaGalleryParams = fragment.params
}
