/*
 * Declares the client page's single view call, render, whose strategy keeps only the most recent
 * data for a view that attaches later.
 */
package com.ixmero.circles.circle.main.actions.clientactions.mvp

import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ClientActionsView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun render(viewData: ClientActionsViewData)
}
