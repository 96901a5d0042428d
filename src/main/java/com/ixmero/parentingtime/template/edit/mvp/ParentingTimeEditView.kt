/*
 * Declares the view contract for this edit screen: render defaults to AddToEndSingleStrategy so
 * the latest model is reapplied to a recreated view, while both alerts override it with
 * OneExecutionStateStrategy so each shows once.
 */
package com.ixmero.parentingtime.template.edit.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.template.edit.mvp.model.ParentingTimeEditViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ParentingTimeEditView : BaseView {
    fun render(viewModel: ParentingTimeEditViewModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDateRangeInvalidError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRepeatingWeekdayNextDayAlert()
}
