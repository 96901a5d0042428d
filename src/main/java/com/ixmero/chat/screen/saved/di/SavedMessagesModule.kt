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

    /** Media rows are sized from the screen width, half of it at most (the example AssetUtil gives). */
    @Provides
    fun provideDefaultSizes(context: Context, assetUtil: AssetUtil): AssetUtil.DefaultSizes =
        assetUtil.computeDefaultSizes(context.resources.displayMetrics.widthPixels, 0.5f, 0.5f, 0.5f)
}
