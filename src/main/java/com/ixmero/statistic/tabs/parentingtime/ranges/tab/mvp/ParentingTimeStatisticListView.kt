/*
 * Declares the statistic list view as BaseView plus render, which the interface-level
 * AddToEndSingleStrategy makes Moxy keep only as its latest call for a view that attaches later.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.model.ParentingTimeStatisticListViewData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ParentingTimeStatisticListView : BaseView {

    fun render(viewData: ParentingTimeStatisticListViewData)
}
