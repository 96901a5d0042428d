package com.ixmero.chat.screen.chat.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.chat.screen.chat.historychat.HistoryChatFragment
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class HistoryChatModule {

    @Provides
    fun provideLifecycleOwner(historyFragment: HistoryChatFragment): LifecycleOwner = historyFragment

    @Provides
    fun provideParams(fragment: HistoryChatFragment): ChatConversationParams = fragment.params

    /** Media rows are sized from the screen width, half of it at most (the example AssetUtil gives). */
    @Provides
    fun provideDefaultSizes(context: Context, assetUtil: AssetUtil): AssetUtil.DefaultSizes =
        assetUtil.computeDefaultSizes(context.resources.displayMetrics.widthPixels, 0.5f, 0.5f, 0.5f)
}
