package com.ixmero.requests.list.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.requests.list.mvp.model.RequestsListViewData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface RequestsListView : BaseView {

    /** The whole list with its pay button and total; each list replaces the one before. */
    @AddToEndSingle
    fun showData(viewData: RequestsListViewData)

    /** The requests the user picked for payment. */
    @OneExecution
    fun submitRequests(ids: List<String>)
}
