package com.ixmero.android.di.module

import com.ixmero.common.utils.TextTools
import dagger.Module
import dagger.Provides

@Module
abstract class UtilsModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideTextTools(): TextTools =
            TextTools
    }
}
