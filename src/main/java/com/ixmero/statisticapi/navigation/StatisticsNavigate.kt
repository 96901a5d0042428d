package com.ixmero.statisticapi.navigation

import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams
import com.github.terrakok.cicerone.Screen

/**
 * Builds the statistics screens as Cicerone Screens; a Router (or a pager creating the
 * FragmentScreen's fragment) shows them.
 */
interface StatisticsNavigate {
    fun tabsScreen(params: GeneralStatisticTabsParams): Screen
    fun getParentingTimeStatisticListScreen(params: ParentingTimeStatisticListParams): Screen
}
