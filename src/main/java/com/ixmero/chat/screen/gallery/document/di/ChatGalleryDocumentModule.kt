package com.ixmero.chat.screen.gallery.document.di

import com.ixmero.chat.screen.gallery.document.ChatGalleryDocumentFragment
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ChatGalleryDocumentModule {

    @Provides
    fun provideParams(fragment: ChatGalleryDocumentFragment): MediaGalleryParams = fragment.params
}
