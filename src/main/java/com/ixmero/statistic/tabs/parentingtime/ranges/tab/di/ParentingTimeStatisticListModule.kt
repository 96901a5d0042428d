package com.ixmero.statistic.tabs.parentingtime.ranges.tab.di

import com.ixmero.statistic.tabs.parentingtime.ranges.tab.ParentingTimeStatisticListFragment
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ParentingTimeStatisticListModule {

    @Provides
    fun provideParams(fragment: ParentingTimeStatisticListFragment): ParentingTimeStatisticListParams = fragment.params
}
