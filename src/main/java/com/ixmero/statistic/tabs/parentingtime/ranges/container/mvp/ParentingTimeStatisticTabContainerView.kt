/*
 * Declares the container screen's one extra command, render, on top of the shared BaseView
 * commands.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp.model.ParentingTimeStatisticTabContainerViewData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Default strategy for unannotated methods, which covers render.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ParentingTimeStatisticTabContainerView : BaseView {
    fun render(viewData: ParentingTimeStatisticTabContainerViewData)
}
