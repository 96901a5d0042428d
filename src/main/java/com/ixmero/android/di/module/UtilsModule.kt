package com.ixmero.android.di.module

import com.ixmero.common.utils.TextTools
import dagger.Module

@Module
abstract class UtilsModule {

    companion object {

        @JvmStatic
        fun provideTextTools() =
            TextTools
    }
}
