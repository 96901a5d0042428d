package com.ixmero.statistic.tabs.parentingtime.calendar.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import com.ixmero.statistic.tabs.parentingtime.calendar.mvp.model.ParentingTimeStatisticCalendarViewData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The Schedule page of a parenting calendar's statistics: relatives, month pages and the split. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ParentingTimeStatisticCalendarView : BaseView {
    fun showCalendar(viewData: ParentingTimeStatisticCalendarViewData)
    fun showStatistic(model: ParentingTimeStatisticPercentageModel)
}
