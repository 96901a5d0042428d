/*
 * render does not reach a view directly. It wraps the data in a RenderCommand and sends it, and
 * the command's strategy decides what is kept for replay.
 */
package com.ixmero.circles.circle.main.actions.clientactions.mvp

import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues ClientActionsView commands and replays them to a view that attaches later. */
class `ClientActionsView$$State` : BaseViewState<ClientActionsView>(), ClientActionsView {

    override fun render(viewData: ClientActionsViewData) = send(RenderCommand(viewData))

    /**
     * Under AddToEndSingleStrategy, a newer render replaces any earlier one still queued, so a
     * view that attaches later gets only the newest data.
     */
    inner class RenderCommand(val viewData: ClientActionsViewData) :
        ViewCommand<ClientActionsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ClientActionsView) = view.render(viewData)
    }
}
