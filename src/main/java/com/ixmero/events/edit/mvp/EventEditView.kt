package com.ixmero.events.edit.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.events.edit.model.EventEditViewData
import moxy.viewstate.strategy.alias.AddToEndSingle

/** The event being created or edited. */
interface EventEditView : BaseView {

    @AddToEndSingle
    fun showData(viewData: EventEditViewData)
}
