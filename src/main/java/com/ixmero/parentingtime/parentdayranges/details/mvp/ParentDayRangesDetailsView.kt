package com.ixmero.parentingtime.parentdayranges.details.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.parentdayranges.details.mvp.model.ParentDayRangesDetailsViewData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/** One parenting-time range as kept or as planned: the latest render is replayed to a view that attaches later. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ParentDayRangesDetailsView : BaseView {
    fun render(viewData: ParentDayRangesDetailsViewData)
}
