package com.ixmero.chat.screen.saved.di

import android.content.Context
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.chat.screen.saved.SavedMessagesFragment
import com.ixmero.chatapi.navigation.params.SavedMessagesParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class SavedMessagesModule {

    @Provides
    fun provideParams(fragment: SavedMessagesFragment): SavedMessagesParams = fragment.params
}
