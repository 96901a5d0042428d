/*
 * Records the details view's commands so they can be replayed to a view that attaches later.
 * showData uses the add-to-end-single strategy, so only the newest data is kept for replay.
 */
package com.ixmero.events.details.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.events.details.mvp.model.EventDetailsViewData
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `EventDetailsView$$State` : BaseViewState<EventDetailsView>(), EventDetailsView {
    override fun showData(viewData: EventDetailsViewData) =
        send(object : ViewCommand<EventDetailsView>("showData", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: EventDetailsView) = mvpView.showData(viewData)
        })
}
