/*
 * The details screen has a single view call, and Moxy keeps only its newest render for replay.
 */
package com.ixmero.expenses.details.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ExpenseDetailsView : BaseView {
    fun render(viewData: ExpenseDetailsViewData)
}
