package com.ixmero.circles.relative.info.merge.di

import com.ixmero.circles.relative.info.merge.RelativeInfoMergeFragment
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class RelativeInfoMergeModule {

    @Provides
    fun provideParams(Fragment: RelativeInfoMergeFragment): RelativeInfoMergeParams = Fragment.params
}
