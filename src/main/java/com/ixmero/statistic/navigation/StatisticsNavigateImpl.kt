/*
 * Builds the statistics module's screens by wrapping each fragment's newInstance in the shared
 * fragmentScreen helper and passing along the screen's params. The class holds no state.
 */
package com.ixmero.statistic.navigation

import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.statistic.container.StatisticTabsContainerFragment
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.ParentingTimeStatisticListFragment
import com.github.terrakok.cicerone.Screen
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams
import javax.inject.Inject

/** The statistics screens as Cicerone screens. */
class StatisticsNavigateImpl @Inject constructor() : StatisticsNavigate {

    /**
     * The lambda captures params, so every fragment this Screen builds gets the same params.
     */
    override fun tabsScreen(params: GeneralStatisticTabsParams): Screen =
        fragmentScreen { StatisticTabsContainerFragment.newInstance(params) }

    /**
     * Opens the parenting time list on its own, outside the tab container.
     */
    override fun getParentingTimeStatisticListScreen(params: ParentingTimeStatisticListParams): Screen =
        fragmentScreen { ParentingTimeStatisticListFragment.newInstance(params) }
}
