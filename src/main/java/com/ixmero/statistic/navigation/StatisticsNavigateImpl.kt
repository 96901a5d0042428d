package com.ixmero.statistic.navigation

import com.github.terrakok.cicerone.Screen
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams
import javax.inject.Inject

/** The statistics screens as Cicerone screens. */
class StatisticsNavigateImpl @Inject constructor() : StatisticsNavigate {

    override fun tabsScreen(params: GeneralStatisticTabsParams): Screen = notInBuild("StatisticTabsContainerFragment")

    override fun getParentingTimeStatisticListScreen(params: ParentingTimeStatisticListParams): Screen =
        notInBuild("ParentingTimeStatisticListFragment")

    /** A screen whose fragment is not in the build yet (see the README): opening it fails loudly. */
    private fun notInBuild(fragment: String): Nothing = throw UnsupportedOperationException("$fragment is not in the build")
}
