package com.ixmero.parentingtime.template.details.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.template.details.mvp.model.ParentingTimeDetailsViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/** A parenting-time schedule as stored: the latest render is replayed to a view that attaches later. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ParentingTimeDetailsView : BaseView {
    fun render(viewModel: ParentingTimeDetailsViewModel)
}
