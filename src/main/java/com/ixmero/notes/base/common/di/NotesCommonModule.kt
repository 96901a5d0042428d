package com.ixmero.notes.base.common.di

import android.content.Context
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.notes.base.common.NotesCommonFragment
import com.ixmero.notesapi.navigation.params.NotesParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class NotesCommonModule {

    @Provides
    fun provideParams(fragment: NotesCommonFragment): NotesParams = fragment.params

    /** Photo rows are sized from the screen width, half of it at most. */
    @Provides
    fun provideDefaultSizes(context: Context, util: AssetUtil): AssetUtil.DefaultSizes =
        util.computeDefaultSizes(context.resources.displayMetrics.widthPixels, 0.5f, 0.5f, 0.5f)
}
