package com.ixmero.circles.relative.info.matchchildren.match.mvp

import com.ixmero.circles.relative.info.matchchildren.match.mvp.model.ChildrenMatchViewModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChildrenMatchView : BaseView {
    /** The circle's children to match, with the co-parent whose circle they are matched with. */
    fun showData(model: ChildrenMatchViewModel)
}
