package com.ixmero.android.di.module

import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.common.utils.TextTools
import com.ixmero.data.utils.ResourceUtils
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class UtilsModule {

    @Binds
    abstract fun bindResourceUtils(impl: ResourceUtilsImpl): ResourceUtils

    companion object {

        @Provides
        @JvmStatic
        fun provideTextTools(): TextTools =
            TextTools
    }
}
