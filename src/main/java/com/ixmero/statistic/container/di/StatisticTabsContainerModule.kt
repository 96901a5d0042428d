package com.ixmero.statistic.container.di

import com.ixmero.statistic.container.StatisticTabsContainerFragment
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class StatisticTabsContainerModule {

    @Provides
    fun provideParams(fragment: StatisticTabsContainerFragment): GeneralStatisticTabsParams = fragment.params
}
