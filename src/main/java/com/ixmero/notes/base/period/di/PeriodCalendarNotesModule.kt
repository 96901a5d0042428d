package com.ixmero.notes.base.period.di

import android.content.Context
import com.ixmero.assetapi.interfaces.AssetUtil
import dagger.Module
import dagger.Provides

@Module
class PeriodCalendarNotesModule {

    /** Photo rows are sized from the screen width, half of it at most (as in the day's notes). */
    @Provides
    fun provideDefaultSizes(context: Context, util: AssetUtil): AssetUtil.DefaultSizes =
        util.computeDefaultSizes(context.resources.displayMetrics.widthPixels, 0.5f, 0.5f, 0.5f)
}
