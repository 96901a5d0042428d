/*
 * Sits between CheckInDetailsPresenter and its view, turning each render into a RenderCommand that
 * goes to send.
 */
package com.ixmero.circles.checkin.details.mvp

import com.ixmero.circles.checkin.details.mvp.model.CheckInDetailsViewModel
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues CheckInDetailsView commands and replays them to a view that attaches later. */
open class `CheckInDetailsView$$State` : BaseViewState<CheckInDetailsView>(), CheckInDetailsView {

    override fun render(model: CheckInDetailsViewModel) {
        send(RenderCommand(model))
    }

    /**
     * Holds the model for a later replay. Under AddToEndSingle, a newer render replaces an older
     * queued one.
     */
    inner class RenderCommand(val model: CheckInDetailsViewModel) :
        ViewCommand<CheckInDetailsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckInDetailsView) = view.render(model)
    }
}
