/*
 * Moxy view state for RelativeInfoDetailsView: each showRelativeInfoDetails call becomes a
 * command, applied to attached views and kept for views that attach later.
 */
package com.ixmero.circles.relative.info.details.mvp

import com.ixmero.circles.relative.info.details.mvp.model.RelativeInfoDetailsViewModel
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues RelativeInfoDetailsView commands and replays them to a view that attaches later. */
open class `RelativeInfoDetailsView$$State` : BaseViewState<RelativeInfoDetailsView>(), RelativeInfoDetailsView {

    /**
     * The view model travels inside the command, so a view that reattaches gets the last details
     * sent.
     */
    override fun showRelativeInfoDetails(viewModel: RelativeInfoDetailsViewModel) = send(ShowRelativeInfoDetailsCommand(viewModel))

    /**
     * With AddToEndSingleStrategy, the tag "showRelativeInfoDetails" is what a newer call matches
     * to replace the older command in the queue.
     */
    inner class ShowRelativeInfoDetailsCommand(val viewModel: RelativeInfoDetailsViewModel) :
        ViewCommand<RelativeInfoDetailsView>("showRelativeInfoDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RelativeInfoDetailsView) = view.showRelativeInfoDetails(viewModel)
    }
}
