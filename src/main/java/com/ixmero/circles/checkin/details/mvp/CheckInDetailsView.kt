/*
 * The details screen's only view call. Its AddToEndSingle strategy keeps just the latest render
 * for a view that attaches later.
 */
package com.ixmero.circles.checkin.details.mvp

import com.ixmero.circles.checkin.details.mvp.model.CheckInDetailsViewModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CheckInDetailsView : BaseView {
    fun render(model: CheckInDetailsViewModel)
}
