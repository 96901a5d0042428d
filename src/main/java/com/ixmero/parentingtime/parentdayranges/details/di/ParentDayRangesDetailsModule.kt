package com.ixmero.parentingtime.parentdayranges.details.di

import com.ixmero.parentingtime.parentdayranges.details.ParentDayRangesDetailsFragment
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ParentDayRangesDetailsModule {

    @Provides
    fun provideParams(fragment: ParentDayRangesDetailsFragment): ParentDayRangesDetailsParams = fragment.params
}
