package com.ixmero.events.details.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.events.details.mvp.model.EventDetailsViewData
import moxy.viewstate.strategy.alias.AddToEndSingle

/** One event as stored: its header, fields and calendar. */
interface EventDetailsView : BaseView {

    @AddToEndSingle
    fun showData(viewData: EventDetailsViewData)
}
