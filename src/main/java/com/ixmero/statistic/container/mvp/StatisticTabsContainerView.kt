/*
 * Declares the commands a presenter sends to the statistic tabs container screen. Each command
 * carries a Moxy strategy that decides whether a re-attached view gets it again. Titles and the
 * toolbar keep only their latest call for replay, while tab setup, navigation, the export dialog
 * and the calendar picker run once.
 */
package com.ixmero.statistic.container.mvp

import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.statistic.container.adapter.model.GeneralInitTabsParams
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Default strategy for any method without its own annotation. Every method declared in this
 * interface names its own.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface StatisticTabsContainerView : BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showAllCalendarTitle()

    /**
     * A newer call replaces the queued one, so a re-attached view shows only the latest title. The
     * colour may be null.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showCalendarTitle(
        title: String,
        color: Int?,
    )

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun refreshToolbar(
        tab: GeneralStatisticTabsParams.Tab,
        showParentingTimeFabs: Boolean,
    )

    /**
     * One-shot: delivered once, even if it was queued while no view was attached, and not repeated
     * when a view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun initTabs(params: GeneralInitTabsParams)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openScreen(screen: Screen)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun replaceScreen(screen: Screen)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExportSuccessDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCalendarPicker(selectedCalendarItem: UserCalendarPickerItem?)
}
