package com.ixmero.statistic.tabs.parentingtime.calendar.di

import com.ixmero.statistic.tabs.parentingtime.calendar.ParentingTimeStatisticCalendarFragment
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ParentingTimeStatisticCalendarModule {

    @Provides
    fun provideParams(fragment: ParentingTimeStatisticCalendarFragment): ParentingTimeStatisticTabsParams = fragment.params
}
