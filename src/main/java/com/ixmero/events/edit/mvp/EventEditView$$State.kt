/*
 * Records showData as a Moxy command under AddToEndSingle, so only the latest view data is kept
 * and replayed to a view that attaches later.
 */
package com.ixmero.events.edit.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.events.edit.model.EventEditViewData
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `EventEditView$$State` : BaseViewState<EventEditView>(), EventEditView {
    override fun showData(viewData: EventEditViewData) =
        send(object : ViewCommand<EventEditView>("showData", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: EventEditView) = mvpView.showData(viewData)
        })
}
