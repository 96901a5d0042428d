/*
 * Declares what a chart list statistic tab view can be asked to show, adding direction, date text,
 * a range picker, screens and display to BaseView.
 */
package com.ixmero.statistic.tabs.chartlist.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.model.statistic.Direction
import com.ixmero.data.model.statistic.Display
import com.github.terrakok.cicerone.Screen

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.threeten.bp.LocalDate

/**
 * This is the default strategy for methods here that have no annotation of their own.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ChartListStatisticTabView : BaseView {
    fun showDirection(currentDirection: Direction)
    fun showDate(dateRangeText: String?)
    /**
     * currentEndTime may be null, while currentStartTime is required.
     */
    fun showSelectRangeDialog(currentStartTime: LocalDate, currentEndTime: LocalDate?)
    fun showScreen(screen: Screen)
    fun showDisplay(currentDisplay: Display)
}
