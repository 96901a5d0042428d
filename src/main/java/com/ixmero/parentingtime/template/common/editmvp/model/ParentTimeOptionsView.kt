/*
 * Declares the commands sent to the template options screen: by the class-level strategy only the
 * latest render call is kept for replay, while both show calls run once and are dropped.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ParentTimeOptionsView : BaseView {

    fun renderParentTimeTemplateOptionsViewData(data: ParentTimeOptionsViewData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDateRangeInvalidError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRepeatingWeekdayNextDayAlert()
}
